/*
 * A suspend block that restarts a delayed job every time it runs. It cancels whatever Job jobState
 * holds, launches a new ShowAfterDelay block in the captured scope and stores the new handle back
 * in jobState. Unlike ConditionalLaunchCoroutine, it checks no scroll state and clears no flag
 * first.
 */
package app.ui.components2;

import kotlin.coroutines.Continuation;
import app.ui.compose5.ScheduleHelpers;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.coroutines.scope.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class RestartJobCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final MutableState jobState;
    public final MutableState otherJobState;

    public RestartJobCoroutine(CoroutineScope composeFocusState, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.scope = composeFocusState;
        this.jobState = mutableState;
        this.otherJobState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // All three captured references are copied into the fresh instance, so every run shares
        // the same two states.
        return new RestartJobCoroutine(this.scope, this.jobState, this.otherJobState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RestartJobCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        CoroutineScope composeScope = this.scope;
        MutableState mutableState = this.jobState;
        Job job = (Job) mutableState.getValue();
        // The stored job is null before the first launch; cancel gets no cause.
        if (job != null) {
            job.cancel(null);
        }
        // otherJobState, not jobState, is handed to ShowAfterDelay. One state tracks the job, and
        // the other goes to the delayed block.
        mutableState.setValue(CoroutineLauncher.launch(composeScope, null, null, new ShowAfterDelay(this.otherJobState, null), 3));
        return Unit.INSTANCE;
    }
}
