package app.devices5;

import Q5.L3_2;

/**
 * Starts home collection in the scope it receives. Hub state is collected every time, and
 * connection observation runs only when an onSuccess callback exists.
 */
public final class HomeLoadTask extends Pg.i_2 implements Wg.n {
    public Object L$0;
    public final Wg.k_2 $onSuccess;
    public final HomeLoader this$0;
    public final Wg.k_2 $onEvent;
    public final Wg.a_2 $onComplete;

    public HomeLoadTask(Wg.k_2 onSuccess, HomeLoader homeStore, Wg.k_2 onEvent, Wg.a_2 onComplete, Ng.d_2 continuation) {
        super(2, continuation);
        $onSuccess = onSuccess;
        this$0 = homeStore;
        $onEvent = onEvent;
        $onComplete = onComplete;
    }

    @Override
    public final Ng.d_2 create(Object value, Ng.d_2 continuation) {
        HomeLoadTask homeLoadTask = new HomeLoadTask($onSuccess, this$0, $onEvent, $onComplete, continuation);
        homeLoadTask.L$0 = value;
        return homeLoadTask;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        HomeLoadTask homeLoadTask = (HomeLoadTask) create((pi.C_2) value, (Ng.d_2) continuation);
        Jg.v_2 unit = Jg.v_2.a;
        homeLoadTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        L3_2.d(result);
        pi.C_2 coroutineScope = (pi.C_2) this.L$0;
        HomeLoader homeStore = this$0;
        // onEvent and onComplete go to the hub-state coroutine, and onSuccess is not passed there.
        pi.F_2.y(coroutineScope, null, null, new CollectHubStateCoroutine(homeStore, $onEvent, $onComplete, null), 3);

        Wg.k_2 onSuccess = $onSuccess;
        // A null onSuccess skips the second coroutine entirely.
        if (onSuccess != null) {
            pi.F_2.y(coroutineScope, null, null, new ObserveConnectionCoroutine(homeStore, onSuccess, null), 3);
        }

        return Jg.v_2.a;
    }
}
