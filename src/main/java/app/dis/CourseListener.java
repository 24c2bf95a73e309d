/*
 * Callback methods for a course's pause, finish, step, item selection and progress events.
 */
package app.dis;

public interface CourseListener {
    void onPaused(int index);

    void onFinished();

    void onStepChanged(int step);

    void onItemSelected(int position, long id);

    void onProgressUpdated(long id, int progress, int total, int index);
}
