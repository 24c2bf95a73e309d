/*
 * Reads the element at index from items, then returns null whatever that element is.
 */
package app.plan2

class ListItemAccessor2(val items: List<*>) : Function1<Int, Any?> {

  override operator fun invoke(index: Int): Any? {
     items.get(index)
     return null
  }

}
