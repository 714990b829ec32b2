/*
 * Starts six background collectors for the view model in one given CoroutineScope. create stores
 * the scope in a fresh instance, and invokeSuspend fires six launch calls, each handed the same
 * view model. It returns without waiting, so the jobs live as long as that scope and not as long
 * as this call.
 */
package app.connection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launches the observation coroutines of the view model in the given scope.
 */
public final class CoroutineLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create and read back as a CoroutineScope in invokeSuspend.
     */
    public Object scope;
    public final HubConnectionViewModel viewModel;

    public CoroutineLauncher(HubConnectionViewModel hubConnectionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = hubConnectionViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CoroutineLauncher coroutineLauncher = new CoroutineLauncher(this.viewModel, continuation);
        coroutineLauncher.scope = value;
        return coroutineLauncher;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a CoroutineScope, otherwise the cast fails; each invocation builds a new
        // launcher.
        return ((CoroutineLauncher) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        HubConnectionViewModel hubConnectionViewModel = this.viewModel;
        // Each launch uses EmptyCoroutineContext, so the job inherits the scope's context, and
        // CoroutineStart.DEFAULT, so it is scheduled at once. The order of these calls is only the
        // order of launching; once started, the jobs run concurrently with no ordering between
        // them. Each job gets a null continuation because launch supplies its own.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControlAnywhereCollector(hubConnectionViewModel, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveHubStatusJob(hubConnectionViewModel, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveSecondaryStatusJob(hubConnectionViewModel, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectHomeStateJob(hubConnectionViewModel, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectDevicesFlowJob(hubConnectionViewModel, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveConnectionJob(hubConnectionViewModel, null));
        // Returns Unit immediately; the launched jobs keep running after this body ends.
        return Unit.INSTANCE;
    }
}
