package app.coroutines

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

// 0 for no elements, the element itself for exactly one, otherwise the number of elements
object CountThreadElements : (Any?, CoroutineContext.Element) -> Any? {
  /**
   * A lone element found so far counts as 1. With elements A and B the fold goes 0 → A → 2, and
   * each further element adds one.
   */
  override fun invoke(countAll: Any?, element: CoroutineContext.Element): Any? =
    if (element is ThreadContextElement<*>) {
      (countAll as? Int ?: 1).let { count ->
        if (count == 0) element
        else count + 1
      }
    } else {
      countAll
    }
}
