/*
 * Starts two concurrent child jobs in the scope it is invoked with, both bound to the same
 * DashboardToolbarViewModel. invokeSuspend returns right after the two launch calls without
 * waiting for either job. Because both are children of that scope, cancelling the scope cancels
 * both.
 */
package app.dashboard2;

import app.ui.compose5.ScheduleHelpers;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DashboardLaunchCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final DashboardToolbarViewModel $viewModel;

    public DashboardLaunchCollector(DashboardToolbarViewModel dashboardToolbarViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = dashboardToolbarViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DashboardLaunchCollector dashboardLaunchCollector = new DashboardLaunchCollector(this.$viewModel, continuation);
        // L$0 holds the CoroutineScope that invokeSuspend launches into.
        dashboardLaunchCollector.L$0 = obj;
        return dashboardLaunchCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DashboardLaunchCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        DashboardToolbarViewModel dashboardToolbarViewModel = this.$viewModel;
        // With EmptyCoroutineContext and DEFAULT start, each job inherits the scope's context and
        // is scheduled at once.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionStateCollector(dashboardToolbarViewModel, null));
        // The second job is a plain lambda that hands its continuation to
        // ViewModelInitCollector.run; nothing orders the two jobs relative to each other.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ViewModelInitCollector(dashboardToolbarViewModel).run(continuation));
        return Unit.INSTANCE;
    }
}
