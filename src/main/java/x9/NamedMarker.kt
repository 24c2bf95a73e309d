package x9

/** A named marker object, told apart by identity; [kind] says what it marks. */
class NamedMarker(@JvmField val name: String, @JvmField val kind: Int) {
    override fun toString(): String = "<$name>"
}
