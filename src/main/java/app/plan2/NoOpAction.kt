/*
 * A single shared no-argument callback whose invocation does nothing.
 */
package app.plan2

object NoOpAction : Function0<Unit> {
  override operator fun invoke() {
  }
}
