package ln

import java.io.Serializable

/** Two values held together: [a] first, [b] second. */
data class i_2<out A, out B>(@JvmField val a: A, @JvmField val b: B) : Serializable {
    override fun toString(): String = "($a, $b)"
}
