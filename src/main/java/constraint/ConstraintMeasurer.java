/*
 * Bridges ConstraintLayout core widgets and an outside measurer. measure copies a widget's
 * dimension behaviors and current size into one reused MeasureState, lets a MeasureListener fill
 * in the measured values, and writes those values back to the widget. performLayout sizes a
 * container and runs its layout, and collectFixedChildren rebuilds the children list. Because
 * measureState is a single shared object, measure calls must not overlap.
 */
package constraint;

import java.util.ArrayList;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

public final class ConstraintMeasurer {
    public final ArrayList<ConstraintWidget> children = new ArrayList<>();

    public final ConstraintWidgetContainer container;

    public final MeasureState measureState = new MeasureState();

    public interface MeasureListener {
        void onMeasureStart();

        void measureWidget(ConstraintWidget widget, MeasureState state);
    }

    public ConstraintMeasurer(ConstraintWidgetContainer container) {
        this.container = container;
    }

    public final boolean measure(int level, ConstraintWidget widget, MeasureListener listener) {
        // Each behavior is stored as its ordinal plus one, so the constant at ordinal 2 becomes 3,
        // the value tested below.
        int widthType = widget.mListDimensionBehaviors[0].ordinal() + 1;
        int heightType = widget.mListDimensionBehaviors[1].ordinal() + 1;

        measureState.horizontalBehavior = widthType;
        measureState.verticalBehavior = heightType;
        measureState.horizontalDimension = widget.getWidth();
        measureState.verticalDimension = widget.getHeight();
        measureState.needsLayout = false;
        measureState.layoutPass = level;

        boolean widthFixed = (measureState.horizontalBehavior == 3);
        boolean heightFixed = (measureState.verticalBehavior == 3);
        boolean widthExpand = widthFixed && widget.mDimensionRatio > 0f;
        boolean heightExpand = heightFixed && widget.mDimensionRatio > 0f;

        // A dimension with code 3, a positive ratio and resolved default 4 is handed to the
        // listener as code 1, while the widget's own behavior stays unchanged.
        if (widthExpand && widget.mResolvedMatchConstraintDefault[0] == 4) {
            measureState.horizontalBehavior = 1;
        }
        if (heightExpand && widget.mResolvedMatchConstraintDefault[1] == 4) {
            measureState.verticalBehavior = 1;
        }

        // The listener must set measuredWidth and measuredHeight, because they are not reset here
        // and values from an earlier call would otherwise be written back.
        listener.measureWidget(widget, measureState);

        widget.setWidth(measureState.measuredWidth);
        widget.setHeight(measureState.measuredHeight);
        widget.setHasBaseline(measureState.hasBaseline);
        widget.setBaselineDistance(measureState.baseline);
        // This second call decides the flag, so a baseline of 0 leaves hasBaseline false even if
        // the listener set it true.
        widget.setHasBaseline(measureState.baseline > 0);
        measureState.layoutPass = 0;

        // needsLayout was cleared above, so this is false unless the listener raised it.
        return measureState.needsLayout;
    }

    public final void performLayout(ConstraintWidgetContainer container, int layoutMode, int width, int height) {
        int minWidth = container.getMinWidth();
        int minHeight = container.getMinHeight();

        // The new size is set while both minimums are zero, and the saved minimums are restored
        // afterwards with negatives clamped: a saved minWidth of -5 comes back as 0.
        container.setMinWidth(0);
        container.setMinHeight(0);

        container.setWidth(width);
        container.setHeight(height);

        if (minWidth < 0) {
            container.setMinWidth(0);
        } else {
            container.setMinWidth(minWidth);
        }

        if (minHeight < 0) {
            container.setMinHeight(0);
        } else {
            container.setMinHeight(minHeight);
        }

        container.setPass(layoutMode);
        container.layout();
    }

    public final void collectFixedChildren(ConstraintWidgetContainer container) {
        // The list is rebuilt from scratch, and a widget is kept when either of its dimensions has
        // code 3.
        children.clear();
        int size = container.getChildren().size();

        for (int i = 0; i < size; i++) {
            ConstraintWidget widget = container.getChildren().get(i);
            int type0 = widget.mListDimensionBehaviors[0].ordinal() + 1;
            int type1 = widget.mListDimensionBehaviors[1].ordinal() + 1;

            if (type0 == 3 || type1 == 3) {
                children.add(widget);
            }
        }

        container.invalidateGraph();
    }

    public static final class MeasureState {
        public int horizontalBehavior = 0;
        public int verticalBehavior = 0;
        public int horizontalDimension = 0;
        public int verticalDimension = 0;
        public int measuredWidth = 0;
        public int measuredHeight = 0;
        public int baseline = 0;
        public boolean hasBaseline = false;
        public boolean needsLayout = false;
        public int layoutPass = 0;
    }
}
