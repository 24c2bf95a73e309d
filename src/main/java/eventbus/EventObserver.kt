package eventbus

import alvinia.weightloss.loseweight.loseweightapp.activity.MessageEventListener

/** Receives the named events that [eventNames] lists (see [EventCenter]). */
interface EventObserver : MessageEventListener {
    fun onEvent(event: String, vararg args: Any?)
    fun eventNames(): Array<String>
}
