/*
 * Forwards a job's outcome to the j_2 held in the shared h_2 state. A CancellationException
 * cancels state.b.b, another throwable is passed to its j, and a null throwable reads the job
 * state through r() and passes the value to its i. Each branch first sets state.d to true, then
 * clears a, b and c only when that call returns true.
 */
package app.futures

import f4.I_2
import f4.J
import f4.k_2
import f4.v_2

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda

import s.h_2
import s.j_2

class FutureCompletionHandler(
    fieldStore: h_2,
    fieldJob: v_2,
) : Lambda<Unit>(1), Function1<Throwable?, Unit> {

    val state: h_2 = fieldStore
    val job: v_2 = fieldJob

    override fun invoke(invocationResult: Throwable?) {

        if (invocationResult != null) {
            // Cancellation is split from other failures so that state.b.b is cancelled with true
            // rather than given the throwable.
            if (invocationResult is CancellationException)
            {
                state.d = true
                val futureResponse: j_2? = state.b
                if (futureResponse != null && futureResponse.b.cancel(true)) {
                    state.a = null
                    state.b = null
                    state.c = null
                }
            }
            else
            {
                state.d = true
                val futureResponse: j_2? = state.b
                if (futureResponse != null && futureResponse.b.j(invocationResult)) {
                    state.a = null
                    state.b = null
                    state.c = null;
                }
            }
        }
        else
        {
            // A null argument means normal completion, so the result comes from the job state
            // returned by r().
            var jobState: Any? = job.r()

            // An I_2 state here means the job has not finished, which this path does not accept.
            if (jobState is I_2) {
                throw IllegalStateException("This job has not completed yet")
            }

            // A k_2 state carries a throwable in its field a, which is rethrown instead of being
            // delivered as a value.
            if (jobState is k_2) throw jobState.a

            // A J box is unwrapped to its a when that is non-null. Otherwise the J itself is
            // passed on as the value.
            val box: J? = if (jobState is J) jobState else null
            if (box != null) {
                val unboxed: I_2? = box.a
                if (unboxed != null) {
                    jobState = unboxed
                }
            }

            this.state.d = true;
            // set value
            val futureResponse: j_2? = this.state.b
            if (futureResponse != null && futureResponse.b.i(jobState)) {
                this.state.a = null;
                this.state.b = null;
                this.state.c = null;
            }
        }
    }
}
