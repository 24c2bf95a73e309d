/*
 * Adapts a Boolean callback into a function object that passes each value through unchanged.
 */
package app.plan2

class BooleanForwarder(val callback: (Boolean) -> Unit) : Function1<Boolean, Unit> {

  override operator fun invoke(value: Boolean) {
    callback(value)
  }
}
