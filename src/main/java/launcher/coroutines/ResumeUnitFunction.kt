package launcher.coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda

/**
 * Resumes [continuation] with the empty result, whatever cause it is invoked with.
 */
class ResumeUnitFunction(
  continuation: Continuation<Unit>
) : Lambda<Any>(1), Function1<Throwable?, Any> {
  @JvmField
  val continuation: Continuation<Unit> = continuation

  override fun invoke(cause: Throwable?): Any {
    val answer = Unit
    this.continuation.resumeWith(Result.success(answer))
    return answer
  }
}
