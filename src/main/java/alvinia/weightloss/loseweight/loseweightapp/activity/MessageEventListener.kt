package alvinia.weightloss.loseweight.loseweightapp.activity

/** Something that listens to the app's named events (see eventbus.EventObserver). */
interface MessageEventListener
