/*
 * Builds a snapshot of the activity's fragment tree and shows it in a dialog, opened when the
 * accelerometer reports a strong reading or through a direct call to showStackDialog. collectStack
 * recursively turns each fragment and its child fragments into StackItem nodes. Names get " *"
 * when no back stack entry of the parent manager matches, and " ☀" when a SunMarkedFragment
 * reports isSunMarked. showStackDialog passes the list to a FragmentStackView and keeps the dialog
 * in a field so that a second trigger does nothing while it shows. DragTouchListener lets a view
 * be dragged by raw screen coordinates while still turning short taps into clicks.
 */
package app.stack;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.fragments.SunMarkedFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ShakeToStackListener implements SensorEventListener {

  public final FragmentActivity activity;
  public SensorManager sensorManager;
  public AlertDialog dialog;

  public ShakeToStackListener(final FragmentActivity activity) {
    this.activity = activity;
  }

  public static void collectStack(final ArrayList list, final Fragment fragment) {
    if (fragment == null) {
      return;
    }
    String fragmentName;
    int prevCount;
    if (fragment.getParentFragmentManager().getBackStackEntryCount() != 0) {
      prevCount = fragment.getParentFragmentManager().getBackStackEntryCount();
    } else {
      prevCount = 0;
    }
    fragmentName = fragment.getClass().getSimpleName();
    int i = 0;
    // a fragment without a matching back stack entry is marked with " *"
    if (prevCount != 0) {
      for (; i < prevCount; i++) {
        FragmentManager.BackStackEntry record = fragment.getParentFragmentManager().getBackStackEntryAt(i);
        // An entry matches when its name equals the fragment's tag, or when both are null. The
        // mark is added only when the loop reaches the last entry without a match; with 3 entries
        // and no match, it is added at i == 2.
        if ((record.getName() != null && (record.getName().equals(fragment.getTag())))
            || (record.getName() == null && fragment.getTag() == null)) {
          break;
        }
        if (i == prevCount - 1) {
          fragmentName += " *";
        }
      }
    } else {
      fragmentName += " *";
    }
    if (fragment instanceof SunMarkedFragment) {
      boolean visible = ((SunMarkedFragment) fragment).isSunMarked();
      if (visible) {
        fragmentName += " ☀";
      }
    }
      // Children are collected into their own list, last fragment first. With no child fragments
      // the list is null, so FragmentStackView shows no arrow for this row.
      ArrayList title = new ArrayList();
    List<Fragment> children = fragment.getChildFragmentManager().getFragments();
    if (children != null && children.size() >= 1) {
      for (i = children.size() - 1; i >= 0; i--) {
        final Fragment childFragment =
            children.get(i);
        collectStack(title, childFragment);
      }
    } else {
        title = null;
    }
    list.add(new StackItem(fragmentName, title));
  }

  public final void showStackDialog() {
      // Each strong sensor event calls this, so the check keeps repeated events from opening
      // stacked dialogs.
      if (dialog != null && dialog.isShowing()) {
      return;
    }
      final FragmentStackView stackView = new FragmentStackView(
        activity);
    ArrayList list = new ArrayList();
      // Top-level fragments are visited in the manager's order and null entries are skipped. With
      // no fragments the list is null, and only the title row is shown.
      List fragments = activity.getSupportFragmentManager().getFragments();
    if (fragments != null && fragments.size() >= 1) {
      Iterator i = fragments.iterator();
      while (i.hasNext()) {
        final Fragment fragment = (Fragment) i.next();
        if (fragment != null) {
          collectStack(list,  fragment);
        }
      }
    } else {
        list = null;
    }
    stackView.refresh(list);
    stackView.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
      final AlertDialog.Builder builder = new AlertDialog.Builder(
        this.activity);
    builder.setView(stackView);
    // The only button uses the platform cancel label and, with no listener, just closes the
    // dialog.
    builder.setPositiveButton(android.R.string.cancel, null);
    builder.setCancelable(true);
    dialog = builder.create();
    dialog.show();
  }

  @Override public final void onSensorChanged(SensorEvent event) {
    if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
      float x = event.values[0];
      float y = event.values[1];
      float z = event.values[2];
      // The threshold is 12 m/s² on any single axis. At rest, gravity reads about 9.8 on one axis,
      // so holding the device still does not trigger it.
      if (Math.abs(x) >= 12 || Math.abs(y) >= 12 || Math.abs(z) >= 12) {
        showStackDialog();
      }
    }
  }

  @Override public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    // Required override but unused
  }

  /**
   * Moves the given view with the finger once the touch leaves a touchSlop box around the down
   * point, and treats touches that never left it as clicks.
   */
  public final class DragTouchListener implements View.OnTouchListener {
    public float downX;
    public float downY;
    public float offsetX;
    public float offsetY;
    public boolean tapPending;
    public final View view;
    public final int touchSlop;

    public DragTouchListener(ImageView view, int touchSlop) {
      this.view = view;
      this.touchSlop = touchSlop;
      offsetX = 0;
      offsetY = 0;
      downX = 0;
      downY = 0;
    }

    @Override public final boolean onTouch(View v, MotionEvent event) {
      float x = event.getRawX();
      float y = event.getRawY();
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          tapPending = true;
          downX = x;
          downY = y;
          // The offsets keep the grab point fixed relative to the view. A view at x 100 touched at
          // raw x 130 gets offsetX -30, so a move to raw x 200 places the view at 170.
          offsetX = view.getX() - event.getRawX();
          offsetY = view.getY() - event.getRawY();
          break;

        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
          // Release and cancel both reach here. A click is performed only if tapPending is still
          // set, which means no MOVE has gone beyond touchSlop.
          if ((x - downX < touchSlop)
              && tapPending) {
            view.performClick();
          }
          break;

        case MotionEvent.ACTION_MOVE:
          // Before a drag starts, movement within touchSlop on both axes is ignored. Once it goes
          // beyond that, tapPending stays false for the rest of the gesture and the view follows
          // the finger, even if it comes back inside the box.
          boolean isNotBeyondTolerance = Math.abs(x - downX) < touchSlop
              && Math.abs(y - downY) < touchSlop;
          if (isNotBeyondTolerance && tapPending) {
            tapPending = true;
            break;
          }

          tapPending = false;

          view.setX(event.getRawX() + offsetX);
          view.setY(event.getRawY() + offsetY);
          break;

        default:
          // Other actions are not consumed.
          return false;
      }
      return true;
    }
  }
}
