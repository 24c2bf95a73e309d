/*
 * Receives row clicks by item id, and toggle changes with the new checked state.
 */
package settings.widgets;

public interface RowListener {
    void onItemClicked(int id);

    void onToggled(int id, boolean checked);
}
