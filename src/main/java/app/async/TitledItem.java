package app.async;

/**
 * Implemented by list items that expose a title to show.
 */
public interface TitledItem {
   String getTitle();
}
