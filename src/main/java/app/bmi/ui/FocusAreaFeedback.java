package app.bmi.ui;

/**
 * The feedback under a chosen focus area: a title, a description and an icon (resource ids).
 */
public final class FocusAreaFeedback {
    public final int title;
    public final int description;
    public final int icon;

    public FocusAreaFeedback(int title, int description, int icon) {
        this.title = title;
        this.description = description;
        this.icon = icon;
    }
}
