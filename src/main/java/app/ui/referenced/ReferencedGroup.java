/*
 * Extends ConstraintHelper so that, when attached to a ConstraintLayout, the helper pushes its own
 * visibility and elevation onto the views it references. Two flags, set while init reads the
 * layout attributes, decide which of the two is applied. setVisibility and setElevation each store
 * the new value and then call applyLayoutFeatures(). The ConstraintSet hook forwards to
 * applyLayoutFeatures(container).
 */
package app.ui.referenced;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.R;

public abstract class ReferencedGroup extends ConstraintHelper {

   /**
    * The flags have no initializers because init runs from the ConstraintHelper constructor,
    * before this class's field initializers would run. Writing = false here would clear what init
    * had set.
    */
   public boolean applyVisibility;
   public boolean applyElevation;

   public ReferencedGroup(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
   
   @Override
   protected void init(AttributeSet attrs) {
      super.init(attrs);
      // With null attrs both flags stay false, and onAttachedToWindow changes nothing.
      if (attrs!=null){
         TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ConstraintLayout_Layout);
   
         int count = a.getIndexCount();
         for (int i = 0; i < count; i++) {
            int attr = a.getIndex(i);
            // attribute indices that turn on copying visibility / elevation to the referenced views
            if (attr == 6) {
               applyVisibility=true;
            } else if (attr == 22) {
               applyElevation=true;
            }
         }
         // This returns the TypedArray to the framework; it must not be read after this call.
         a.recycle();
      }
   }
   
   /**
    * Subclasses override this to adjust a VirtualLayout; the base version ignores its arguments.
    */
   public void applyLayoutFeatures(androidx.constraintlayout.core.widgets.VirtualLayout layout, int width, int height) {
      // no-op by default
   }
   
   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      if (applyVisibility || applyElevation){
         ViewParent p = getParent();
         if (p instanceof ConstraintLayout){
            ConstraintLayout parent = (ConstraintLayout) p;
            // Both values are read once, before the loop, so every referenced view gets the same
            // values.
            int visibility = getVisibility();
            float elevation = getElevation();
            // Entries for which parent.getViewById returns null are skipped.
            for (int i = 0; i < mCount; i++) {
               View view = parent.getViewById(mIds[i]);
               if (view !=null){
                  if (applyVisibility){
                     view.setVisibility(visibility);
                  }
                  // Elevation is added rather than copied. A view at translationZ 2 under a helper
                  // with elevation 4 ends at 6, and an elevation of 0 or less leaves it unchanged.
                  if (applyElevation && elevation>0){
                     view.setTranslationZ(view.getTranslationZ() + elevation);
                  }
               }
            }
         }
      }
   }
   
   /**
    * super runs first, so applyLayoutFeatures() is called after the new value is stored. setVisibility follows the
    * same order.
    */
   @Override
   public void setElevation(float elevation) {
      super.setElevation(elevation);
      applyLayoutFeatures();
   }
   
   @Override
   public void setVisibility(int visibility) {
      super.setVisibility(visibility);
      applyLayoutFeatures();
   }
   
   @Override
   public final void applyLayoutFeaturesInConstraintSet(ConstraintLayout container) {
      applyLayoutFeatures(container);
   }
}
