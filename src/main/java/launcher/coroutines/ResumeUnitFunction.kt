package launcher.coroutines

import async.Resumable
import async.ResumableHandle
import callbacks.Callback
import core.EmptyResult
import kotlin.jvm.internal.Lambda

/**
 * Resumes [continuation] with the empty result, whatever cause it is invoked with.
 */
class ResumeUnitFunction(
  continuation: ResumableHandle
) : Lambda<Any>(1), Callback<Throwable?, Any> {
  @JvmField
  val continuation: Resumable = continuation

  override fun invoke(cause: Throwable?): Any {
    val answer = EmptyResult.INSTANCE
    this.continuation.resumeWith(answer)
    return answer
  }
}
