/*
 * Coroutine body that copies each emitted device list into HomeViewModel.mutableState and cancels
 * the given scope once a non-empty list arrives. create binds a new instance to every emission,
 * and invoke runs it straight away. For example, an empty list is stored and collection goes on. A
 * list of two devices is stored, the scope is then cancelled, and later emissions are not handled.
 */
package app.home4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui.compose5.ScheduleHelpers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

public final class DeviceListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object devices;
    public final HomeViewModel viewModel;
    /**
     * Supplied by the constructor and cancelled from invokeSuspend; it is not derived from this
     * coroutine's own context.
     */
    public final CoroutineScope scope;


    public DeviceListUpdater(HomeViewModel homeViewModel, CoroutineScope coroutineScope, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
        this.scope = coroutineScope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeviceListUpdater deviceListUpdater = new DeviceListUpdater(this.viewModel, this.scope, continuation);
        deviceListUpdater.devices = obj;
        return deviceListUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeviceListUpdater) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        List list = (List) this.devices;
        MutableStateFlow mutableStateFlow = this.viewModel.mutableState;
        Object value;
        // retries until the new list is set atomically
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, list));
        // Cancelling only after the compare-and-set loop has finished means the first non-empty
        // list always reaches the state flow.
        if (!list.isEmpty()) {
            CoroutineScopeKt.cancel(this.scope, null);
        }
        return Unit.INSTANCE;
    }
}
