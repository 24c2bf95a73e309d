/*
 * Does nothing when host.u() returns null; otherwise passes that activity, host.puddingText and
 * PuddingCallback to Pudding.
 */
package app.plan2

import com.cytevex.widget.pudding.Pudding

class ShowPuddingAction(val host: PuddingHost) : Function0<Unit> {

  override operator fun invoke() {
     val activity = host.u()
     if (activity != null) {
        Pudding.c
        Pudding.a(Pudding.a_2.b(activity, host.puddingText, PuddingCallback, 4))
     }
  }
}
