/*
 * Coroutine body that, when run in a scope, launches a StateCollector for the dashboard view model
 * as a child job and returns at once without waiting for it. The scope given as the first argument
 * is kept in scope so that invokeSuspend can launch into it. The child therefore lives as long as
 * that scope and is cancelled along with it.
 */
package app.scenes4;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SceneLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from invoke's first argument, and cast to CoroutineScope when the body runs.
     */
    public Object scope;
    public final DashboardViewModel screenModel;

    public SceneLoadCoroutine(DashboardViewModel dashboardViewModel, Continuation continuation) {
        super(2, continuation);
        this.screenModel = dashboardViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SceneLoadCoroutine sceneLoadCoroutine = new SceneLoadCoroutine(this.screenModel, continuation);
        sceneLoadCoroutine.scope = obj;
        return sceneLoadCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SceneLoadCoroutine sceneLoadCoroutine = (SceneLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sceneLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // EmptyCoroutineContext adds nothing to the scope's own context, and DEFAULT schedules the
        // child right away instead of waiting for an explicit start.
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateCollector(this.screenModel, null));
        return Unit.INSTANCE;
    }
}
