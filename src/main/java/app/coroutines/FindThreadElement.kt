/*
 * Fold step that keeps the first ThreadContextElement met, so folding from null yields it, or null
 * when the context holds none.
 */
package app.coroutines

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object FindThreadElement : (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? {
  override fun invoke(found: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? =
    found ?: (element as? ThreadContextElement<*>)
}
