/*
 * Plain () -> Unit callback that reads listener when invoked, so a listener set after construction
 * is still notified.
 */
package alvinia.weightloss.loseweight.loseweightapp.plan

/**
 * 关闭面板，然后通知监听器计划已调整。
 */
class DismissCallbackAction(
    private val fragment: AdjustPlanFragment
) : () -> Unit {
    override fun invoke() {
        fragment.dismissSheet()
        fragment.listener?.onPlanAdjusted()
    }
}
