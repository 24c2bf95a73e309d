// Stand-in for a Google Play services internal supplier interface (gms isn't served): one value on request.
package fe

interface k2_2 {
    fun zza(): Any?
}
