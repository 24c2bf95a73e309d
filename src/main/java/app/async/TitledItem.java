package app.async;

/**
 * Implemented by screens that expose the title under which they are reported.
 */
public interface TitledItem {
   String getScreenName();
}
