/*
 * A suspend block that, when the given LazyListState reports a scroll in progress, sets flagState
 * to false and restarts a ShowAfterDelay job that is handed the same flagState. The job handle
 * lives in jobState, so each run cancels the job stored by an earlier run before storing the newly
 * launched one. When no scroll is in progress, the block changes nothing.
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
import androidx.compose.foundation.lazy.LazyListState;

public final class ConditionalLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LazyListState config;
    public final MutableState flagState;
    public final CoroutineScope scope;
    public final MutableState jobState;

    public ConditionalLaunchCoroutine(LazyListState lazyListState, MutableState mutableState, CoroutineScope composeFocusState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.config = lazyListState;
        this.flagState = mutableState;
        this.scope = composeFocusState;
        this.jobState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConditionalLaunchCoroutine(this.config, this.flagState, this.scope, this.jobState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConditionalLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        // The scroll state is checked once per run; the block does not wait for scrolling to stop.
        if (this.config.isScrollInProgress()) {
            this.flagState.setValue(Boolean.FALSE);
            CoroutineScope composeScope = this.scope;
            MutableState mutableState = this.jobState;
            Job job = (Job) mutableState.getValue();
            // The stored job is null on the first run, when no job has been stored yet. cancel
            // receives a null cause.
            if (job != null) {
                job.cancel(null);
            }
            // The new job is launched in the captured scope, not the scope this block runs in, and
            // it receives the flagState that was just cleared.
            mutableState.setValue(CoroutineLauncher.launch(composeScope, null, null, new ShowAfterDelay(this.flagState, null), 3));
        }
        return Unit.INSTANCE;
    }
}
