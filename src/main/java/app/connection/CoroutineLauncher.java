package app.connection;

import Q5.L3_2;

/**
 * Launches the observation coroutines of the view model in the given scope.
 */
public final class CoroutineLauncher extends Pg.i_2 implements Wg.n {
    public Object scope;
    public final HubConnectionViewModel viewModel;

    public CoroutineLauncher(HubConnectionViewModel hubConnectionViewModel, Ng.d_2 continuation) {
        super(2, continuation);
        this.viewModel = hubConnectionViewModel;
    }

    @Override
    public final Ng.d_2 create(Object value, Ng.d_2 continuation) {
        CoroutineLauncher coroutineLauncher = new CoroutineLauncher(this.viewModel, continuation);
        coroutineLauncher.scope = value;
        return coroutineLauncher;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a pi.C_2 scope, otherwise the cast fails; each invocation builds a new
        // launcher.
        return ((CoroutineLauncher) create((pi.C_2) value, (Ng.d_2) continuation)).invokeSuspend(Jg.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Og.a_2 coroutineSingletons = Og.a_2.COROUTINE_SUSPENDED;
        L3_2.d(result);
        pi.C_2 coroutineScope = (pi.C_2) this.scope;
        HubConnectionViewModel hubConnectionViewModel = this.viewModel;
        // All six observers get the same scope and view model, each as a new job object with a
        // null continuation. The body returns right after the sixth call, and adding an observer
        // means adding a call here.
        pi.F_2.y(coroutineScope, null, null, new ControlAnywhereCollector(hubConnectionViewModel, null), 3);
        pi.F_2.y(coroutineScope, null, null, new ObserveHubStatusJob(hubConnectionViewModel, null), 3);
        pi.F_2.y(coroutineScope, null, null, new ObserveSecondaryStatusJob(hubConnectionViewModel, null), 3);
        pi.F_2.y(coroutineScope, null, null, new CollectHomeStateJob(hubConnectionViewModel, null), 3);
        pi.F_2.y(coroutineScope, null, null, new CollectDevicesFlowJob(hubConnectionViewModel, null), 3);
        pi.F_2.y(coroutineScope, null, null, new ObserveConnectionJob(hubConnectionViewModel, null), 3);
        return Jg.v_2.a;
    }
}
