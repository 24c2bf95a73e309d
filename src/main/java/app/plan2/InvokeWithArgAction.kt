/*
 * A no-argument callback that calls the stored action with its stored event every time.
 */
package app.plan2

import alvinia.weightloss.loseweight.loseweightapp.plan.PlanState as PlanEvent

class InvokeWithArgAction(val action: (PlanEvent) -> Unit, val argument: PlanEvent) : Function0<Unit> {

  override operator fun invoke() {
    action(argument)
  }
}
