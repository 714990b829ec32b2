/*
 * Coroutine body that checks whether the current query text is one of the given device strings and
 * writes that yes/no answer into two boolean state flows, the hub model's cancelled flag and the
 * soundbar model's playback flag. invoke builds a fresh copy via create and runs it at once;
 * invokeSuspend has no suspension point, so it finishes in one pass and returns Unit.
 */
package app.home.compose;

import kotlin.collections.CollectionsKt;

import app.ui.compose5.ScheduleHelpers;

import app.connection.HubConnectionViewModel;

import kotlin.coroutines.Continuation;

import app.dashboard2.SoundbarViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class DeviceFilterSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List devices;
    public final HubConnectionViewModel filterState;
    public final MutableState queryState;
    public final SoundbarViewModel selectedState;

    public DeviceFilterSuspend(List list, HubConnectionViewModel hubConnectionViewModel, SoundbarViewModel soundbarViewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.devices = list;
        this.filterState = hubConnectionViewModel;
        this.selectedState = soundbarViewModel;
        this.queryState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call, so each run starts from fresh coroutine state with the same
        // captured inputs.
        return new DeviceFilterSuspend(this.devices, this.filterState, this.selectedState, this.queryState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeviceFilterSuspend deviceFilterSuspend = (DeviceFilterSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deviceFilterSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        // For example devices ["a", "b"] with query "b" gives true, and query "c" gives false; the
        // query value must be a String or the cast fails.
        boolean contained = CollectionsKt.contains((Iterable) this.devices, (String) this.queryState.getValue());
        HubConnectionViewModel hubConnectionViewModel = this.filterState;
        MutableStateFlow cancelledFlow;
        Object value;
        // Compare-and-set loop: re-reads the flow and retries if another writer changed it between
        // getValue and compareAndSet; the Boolean cast throws unless the flow holds a Boolean.
        do {
            cancelledFlow = hubConnectionViewModel.isCancelled();
            value = cancelledFlow.getValue();
            ((Boolean) value).getClass();
        } while (!cancelledFlow.compareAndSet(value, contained));
        SoundbarViewModel soundbarViewModel = this.selectedState;
        MutableStateFlow stateFlow;
        Object value2;
        // Same retry loop for the playback flow, so both flows end with the identical result.
        do {
            stateFlow = soundbarViewModel.hasPlaybackFlow;
            value2 = stateFlow.getValue();
            ((Boolean) value2).getClass();
        } while (!stateFlow.compareAndSet(value2, contained));
        return Unit.INSTANCE;
    }
}
