/*
 * Coroutine body that, once started in a scope, launches an ObserveFlowCoroutine for its view
 * model in that same scope and ends at once without suspending. create makes a new instance and
 * stores the scope in result. invoke calls create and then runs invokeSuspend synchronously.
 */
package app.navigation.destinations;

import app.ui.compose5.ScheduleHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SceneLoadCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SceneTriggerViewModel viewModel;
    /**
     * Null until create stores the receiving CoroutineScope here, so invokeSuspend must run on an
     * instance made by create.
     */
    public Object result;

    public SceneLoadCollector(SceneTriggerViewModel sceneTriggerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = sceneTriggerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SceneLoadCollector sceneCollector = new SceneLoadCollector(this.viewModel, continuation);
        sceneCollector.result = obj;
        return sceneCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SceneLoadCollector sceneCollector = (SceneLoadCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sceneCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        // The child job uses the scope's own context, since EmptyCoroutineContext adds nothing,
        // and starts as CoroutineStart.DEFAULT sets.
        BuildersKt.launch((CoroutineScope) this.result, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveFlowCoroutine(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
