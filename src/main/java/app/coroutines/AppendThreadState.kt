/*
 * Fold step: each ThreadContextElement updates the thread context, and its returned old value and
 * the element fill the state's next slot before index advances; other elements pass through.
 */
package app.coroutines

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object AppendThreadState : (ThreadState, CoroutineContext.Element) -> ThreadState {
  override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
    if (element is ThreadContextElement<*>) {
      val oldValue = element.updateThreadContext(state.context)
      state.values[state.index] = oldValue
      state.elements[state.index] = element
      state.index++
    }
    return state
  }
}
