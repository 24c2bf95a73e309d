package app.fragments;

/** A fragment that can tell whether it is marked as the one in sight; the fragment stack dialog marks it with a sun. */
public interface SunMarkedFragment {
  boolean isSunMarked();
}
