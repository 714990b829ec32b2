/*
 * Bridges a Play services Task to a suspended coroutine by resuming the held
 * CancellableContinuationImpl. onComplete cancels it when the task was cancelled, resumes with the
 * task result on success, and resumes with a failure when the task has an exception. onFailure
 * instead resumes with a MatterError value, and only while the continuation is active and not yet
 * completed.
 */
package app.matter;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ThreadResolveCallback implements com.google.android.gms.tasks.OnFailureListener, com.google.android.gms.tasks.OnCompleteListener {
    public final CancellableContinuationImpl continuation;

    public ThreadResolveCallback(CancellableContinuationImpl holder) {
        this.continuation = holder;
    }

    /** The form the Kotlin callers hand over (suspendCancellableCoroutine's continuation, which is an Impl at run time). */
    public ThreadResolveCallback(kotlinx.coroutines.CancellableContinuation<?> holder) {
        // Throws ClassCastException if the continuation is not a CancellableContinuationImpl.
        this.continuation = (CancellableContinuationImpl) holder;
    }

    @Override
    public void onFailure(Exception exception) {
        MatterError result = new MatterError("Unable to resolve preferred thread on phone", exception);
        CancellableContinuationImpl holder = this.continuation;
        if (!holder.isActive() || holder.isCompleted()) {
            return;
        }
        // MatterError is delivered as a normal value, not as a failure, so the awaiting code gets
        // it as its result.
        holder.resumeWith(result);
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        Exception exception = task.getException();
        // The exception is checked first, so any task that has one resumes as a failure before the
        // cancelled flag is looked at.
        if (exception == null) {
            if (task.isCanceled()) {
                this.continuation.cancel(null);
                return;
            } else {
                this.continuation.resumeWith(task.getResult());
                return;
            }
        }
        this.continuation.resumeWith(ResultKt.createFailure(exception));
    }
}
