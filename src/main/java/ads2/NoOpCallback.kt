/*
 * Function object that does nothing, used as a required callback.
 */
package ads2

internal object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
