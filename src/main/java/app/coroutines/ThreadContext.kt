package app.coroutines

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

@JvmField
val NO_THREAD_ELEMENTS = Any()

/**
 * The values and elements saved while two or more ThreadContextElements are updated; index is the
 * next free slot.
 */
class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
  @JvmField val values = arrayOfNulls<Any>(n)
  @JvmField val elements = arrayOfNulls<ThreadContextElement<*>>(n)
  @JvmField var index = 0
}

/**
 * oldState must be the value updateThreadContext returned for this same context: the sentinel, a
 * ThreadState, or the single element's previous value.
 */
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any) {
  // restore up-stream context
  if (oldState === NO_THREAD_ELEMENTS) return
  if (oldState is ThreadState) {
    // restore in the reverse order of the update
    for (i in oldState.elements.size - 1 downTo 0) {
      (oldState.elements[i] as ThreadContextElement<Any?>).restoreThreadContext(context, oldState.values[i])
    }
    return
  }
  @Suppress("UNCHECKED_CAST")
  (context.fold(null, FindThreadElement) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
}

internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
  // A non-null oldState is a result of CountThreadElements, which skips the counting fold. That
  // result is 0, one element, or a count.
  val state = oldState ?: context.fold(0, CountThreadElements)!!
  return when {
    state === 0 -> NO_THREAD_ELEMENTS
    // Two or more elements: each one is updated in fold order, and its previous value is recorded
    // for the reverse restore.
    state is Int -> context.fold(ThreadState(context, state), AppendThreadState)
    else -> {
      @Suppress("UNCHECKED_CAST")
      (state as ThreadContextElement<Any?>).updateThreadContext(context)
    }
  }
}
