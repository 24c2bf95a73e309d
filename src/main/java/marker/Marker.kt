package marker

/** A unique value that stands for a state (such as "no value yet"); it shows its name. */
class Marker(val name: String, val id: Int) {
    override fun toString(): String = "<$name>"
}
