package app.flow5;

import Jg.v_2;

import Kg.q_2;

import Wg.n;

import app.cache.DeviceSummaryHelper;
import app.lights.detail.LightDetailNone;
import app.lights.detail.State;
import app.ui.compose3.ScreenLambda;
import app.ui.compose5.ScheduleHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects each emitted list of items and pushes the merged device summary into the view model
 * state.
 */
public final class ItemsCollectSuspend extends Pg.i_2 implements n {

    public Object items;

    public final OutletControlViewModel viewModel;

    public ItemsCollectSuspend(OutletControlViewModel outletControlViewModel, Ng.d_2 continuation) {
        super(2, continuation);
        this.viewModel = outletControlViewModel;
    }

    @Override
    public final Ng.d_2 create(Object obj, Ng.d_2 continuation) {
        // Each run gets its own instance holding the list it was started with.
        ItemsCollectSuspend lambda = new ItemsCollectSuspend(this.viewModel, continuation);
        lambda.items = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemsCollectSuspend lambda = (ItemsCollectSuspend) create((List) obj, (Ng.d_2) obj2);
        v_2 unit = v_2.a;
        // The body runs directly and cannot suspend, so Unit is always returned.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Og.a_2 coroutineSingletons = Og.a_2.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        List list = (List) this.items;
        OutletControlViewModel outletControlViewModel = this.viewModel;
        // This first check fires only when the state is not loading.
        if (!((State) outletControlViewModel.getStateValue()).loading && q_2.M((Iterable) list).isEmpty()) {
            outletControlViewModel.sendEffect(LightDetailNone.INSTANCE);
        }
        ArrayList arrayList = q_2.M((Iterable) list);
        outletControlViewModel.deviceSummaryHelper.getClass();
        List transform = DeviceSummaryHelper.mergeDevices(arrayList);
        // This second check ignores loading, so an empty result sends LightDetailNone even
        // mid-load. When both checks hold, the effect is sent twice.
        if (arrayList.isEmpty()) {
            outletControlViewModel.sendEffect(LightDetailNone.INSTANCE);
        }
        // The same arrayList feeds both the merge and the state update.
        outletControlViewModel.updateState(new ScreenLambda(27, arrayList, outletControlViewModel, transform));
        return v_2.a;
    }
}
