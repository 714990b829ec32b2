/*
 * Coroutine body that receives a list and refreshes an OutletControlViewModel from it. It may
 * first send LightDetailNone, then rebuilds the screen state from the list and from
 * DeviceSummaryHelper.mergeDevices applied to it.
 */
package app.flow5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import Kg.q_2;


import app.cache.DeviceSummaryHelper;
import app.lights.detail.LightDetailNone;
import app.lights.detail.State;
import app.ui.compose3.ScreenLambda;
import app.ui.compose5.ScheduleHelpers;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ItemsCollectSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create from the first argument, which invoke requires to be a List; invokeSuspend
     * reads it back as one.
     */
    public Object items;

    public final OutletControlViewModel viewModel;

    public ItemsCollectSuspend(OutletControlViewModel outletControlViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = outletControlViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ItemsCollectSuspend lambda = new ItemsCollectSuspend(this.viewModel, continuation);
        lambda.items = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemsCollectSuspend lambda = (ItemsCollectSuspend) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        List list = (List) this.items;
        OutletControlViewModel outletControlViewModel = this.viewModel;
        // The event is sent only when the view model's state is not loading and q_2.M yields an
        // empty result for the list; while loading, an empty list sends nothing.
        if (!((State) outletControlViewModel.currentState()).getLoading() && q_2.M((Iterable) list).isEmpty()) {
            outletControlViewModel.sendEvent(LightDetailNone.INSTANCE);
        }
        ArrayList arrayList = q_2.M((Iterable) list);
        // getClass on the room flow throws NullPointerException if getRoomFlow returns null,
        // before any state update.
        outletControlViewModel.getRoomFlow().getClass();
        List transform = DeviceSummaryHelper.mergeDevices(arrayList);
        // A single update carries both the q_2.M result and the merged list.
        outletControlViewModel.updateState(new ScreenLambda(27, arrayList, outletControlViewModel, transform));
        return Unit.INSTANCE;
    }
}
