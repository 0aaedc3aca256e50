/*
 * Runs a suspending two-argument function as a coroutine body: invoke builds a fresh copy through
 * create and starts it, then invokeSuspend calls block once with receiver, and label tells a first
 * start from a resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Coroutine body that calls the suspending [block] once with the captured [receiver].
class ScopedSuspendBlock(
  val receiver: Any?,
  completion: Continuation<Any?>?,
  val block: Function2<Any?, Continuation<Any?>, Any?>
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
  override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
    // Starts a new copy, so the label of this instance stays at zero; p1 is ignored.
    return (create(p1, p2) as ScopedSuspendBlock).invokeSuspend(Result.success(Unit))
  }

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val currentBlock = block
    return ScopedSuspendBlock(receiver, completion as Continuation<Any?>, currentBlock)
  }

  /**
   * 0 before block runs, 1 once it has started; any other value throws.
   */
  var label = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    val suspended = COROUTINE_SUSPENDED
    var outcome: Any?
    val i = label
    if (i != 0) {
      if (i != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")

      // On resume, the value or failure that block passed back becomes the outcome.
      outcome = result.getOrThrow()
    } else {
      result.getOrThrow()
      label = 1
      outcome = block.invoke(receiver, this)
      // Passes the suspension marker up to the caller, who later resumes with label 1.
      if (outcome === suspended) return suspended
    }
    return outcome
  }
}
