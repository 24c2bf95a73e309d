package app.plan;

import app.ui.base.BaseContentFragment;

public abstract class BasePlanFragment extends BaseContentFragment {
    /** Hook for subclasses; does nothing by default. */
    public void onPrepare() {}
}
