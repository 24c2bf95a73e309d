package app.bmi.ui;

/**
 * The feedback under a chosen plan: a title, a description and an icon (resource ids).
 */
public final class GuideFormatter {
    public final int title;
    public final int subtitle;
    public final int icon;

    public GuideFormatter(int title, int subtitle, int icon) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }
}
