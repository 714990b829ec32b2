/*
 * Coroutine body that sends an action built from a TriggerInfo to the view model's navigator and
 * returns without suspending. invoke builds a new instance through create, which ignores the scope
 * argument and copies the view model and trigger, then runs invokeSuspend with Unit.
 */
package app.navigation.destinations;

import app.injection.ActionDispatcher2;

import app.scene.trigger.TriggerInfo;

import app.ui.compose5.ScheduleHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SceneRefresher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SceneTriggerViewModel viewModel;

    public final TriggerInfo info;

    public SceneRefresher(SceneTriggerViewModel sceneTriggerViewModel, TriggerInfo triggerInfo, Continuation continuation) {
        super(2, continuation);
        this.viewModel = sceneTriggerViewModel;
        this.info = triggerInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SceneRefresher(this.viewModel, this.info, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SceneRefresher sceneRefresher = (SceneRefresher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sceneRefresher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value goes through ScheduleHelpers.throwIfFailure first, so a failure result
        // stops here before any dispatch.
        ScheduleHelpers.throwIfFailure(obj);
        // Each run dispatches a new ActionDispatcher2 that wraps the captured info with the int 5,
        // so repeated runs dispatch repeatedly.
        this.viewModel.navigator.actions.dispatch(new ActionDispatcher2(this.info, 5));
        return Unit.INSTANCE;
    }
}
