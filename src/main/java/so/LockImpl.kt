package so

/** A lock's state: held or free. */
class LockImpl(@JvmField var locked: Boolean)
