/*
 * Collects device lists for BlindViewModel. When loading has finished, an empty list also
 * dispatches DeviceListNone, and every list is then written into the state.
 */
package app.blind;

import app.collections.ListUtils;

import app.devices.edit2.DeviceListNone;
import app.devices.edit2.GroupEditState;

import app.injection.StateLambda2;

import app.ui.compose5.ScheduleHelpers;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class DeviceListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final BlindViewModel store;

    public DeviceListCollector(BlindViewModel blindViewModel, Continuation continuation) {
        super(2, continuation);
        this.store = blindViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DeviceListCollector collector = new DeviceListCollector(store, continuation);
        collector.items = value;
        return collector;
    }

    @Override
    public final Object invoke(Object items, Object continuation) {
        List list = (List) items;
        Continuation continuation2 = (Continuation) continuation;
        DeviceListCollector collector = (DeviceListCollector) create(list, continuation2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any state is read.
        ScheduleHelpers.throwIfFailure(result);
        List cList = (List) items;
        BlindViewModel blindViewModel = store;
        // Loading is read from the view model's current state at the moment the list arrives, not
        // from the list itself.
        boolean isLoading = ((GroupEditState) blindViewModel.currentState()).getLoading();
        // Once loading is done, an empty device list is reported as its own event
        if (!isLoading && ListUtils.toArrayList((Iterable) cList).isEmpty()) {
            blindViewModel.dispatch(DeviceListNone.INSTANCE);
        }
        // Runs even after DeviceListNone is dispatched. With loading false and an empty list, the
        // event is sent first and the state then receives the empty list.
        ArrayList arrayList = ListUtils.toArrayList((Iterable) cList);
        
        blindViewModel.updateState(new StateLambda2(24, arrayList, blindViewModel));
        return Unit.INSTANCE;
    }
}
