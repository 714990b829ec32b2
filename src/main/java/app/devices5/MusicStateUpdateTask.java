/*
 * Replaces the scenes state held by a HomeScenesManager with a new HomeScenes built from the
 * current value's scenes. The scope passed to invoke is not kept: invoke creates a fresh task,
 * runs invokeSuspend at once and returns Unit, and nothing suspends.
 */
package app.devices5;

import app.ui.compose5.ScheduleHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MusicStateUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeScenesManager store;

    public MusicStateUpdateTask(HomeScenesManager homeScenesManager, Continuation continuation) {
        super(2, continuation);
        this.store = homeScenesManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation obj2) {
        return new MusicStateUpdateTask(this.store, obj2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MusicStateUpdateTask task = (MusicStateUpdateTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        HomeScenesManager homeScenesManager = this.store;
        // The current value is cast to HomeScenes and its scenes list is passed on as-is;
        // MutableStateFlow drops a value equal to the one it holds, so collectors are notified
        // only if the new HomeScenes is not equal to the old one.
        MutableStateFlow stateFlow = homeScenesManager.getScenesState();
        // Re-publishes the current scenes as a new state instance
        stateFlow.setValue(new HomeScenes(((HomeScenes) stateFlow.getValue()).getScenes()));
        return Unit.INSTANCE;
    }
}
