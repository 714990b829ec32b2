/*
 * Coroutine body that receives a list of devices for a DeviceListViewModel. create makes a fresh
 * instance for each emission and stores the list in devices, and invoke runs it at once.
 * invokeSuspend reads that list back after ScheduleHelpers.throwIfFailure has checked the incoming
 * result. It has no suspension point, so each call finishes in one step and returns Unit.
 */
package app.home4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui.compose5.ScheduleHelpers;

import java.util.List;

public final class DeviceListObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceListViewModel this$0;

    public DeviceListObserver(DeviceListViewModel deviceListViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = deviceListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeviceListObserver deviceListObserver = new DeviceListObserver(this.this$0, continuation);
        // The list is kept here rather than passed to invokeSuspend, which only receives Unit.
        deviceListObserver.devices = obj;
        return deviceListObserver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeviceListObserver) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public Object devices;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        List list = (List) this.devices;
        DeviceListViewModel deviceListViewModel = this.this$0;
        deviceListViewModel.getClass();
        return Unit.INSTANCE;
    }
}
