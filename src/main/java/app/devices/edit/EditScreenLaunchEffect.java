/*
 * Coroutine body that starts the background work for the device edit screen. create stores the
 * CoroutineScope it receives in L$0, and invoke builds a new instance and runs invokeSuspend
 * immediately. invokeSuspend then launches five child coroutines in that scope, each given the
 * same DeviceEditViewModel2.
 */
package app.devices.edit;

import app.ui.compose5.ScheduleHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EditScreenLaunchEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to create; invokeSuspend casts it back, so it must be set
     * before invokeSuspend runs.
     */
    public Object L$0;
    public final DeviceEditViewModel2 viewModel;

    public EditScreenLaunchEffect(DeviceEditViewModel2 deviceEditViewModel2, Continuation continuation) {
        super(2, continuation);
        viewModel = deviceEditViewModel2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EditScreenLaunchEffect editScreenLaunchEffect = new EditScreenLaunchEffect(viewModel, continuation);
        editScreenLaunchEffect.L$0 = obj;
        return editScreenLaunchEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditScreenLaunchEffect editScreenLaunchEffect = (EditScreenLaunchEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        editScreenLaunchEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) L$0;
        DeviceEditViewModel2 deviceEditViewModel2 = viewModel;
        // Each launch uses EmptyCoroutineContext and CoroutineStart.DEFAULT, so the children
        // inherit the scope's context and are scheduled at once. They run concurrently, their
        // order here does not order their work, and invokeSuspend returns Unit without waiting for
        // any of them. Cancelling the scope cancels all five.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DevicesFlowCollectLambda(deviceEditViewModel2, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsFlowCollector(deviceEditViewModel2, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WatchDevicesJob(deviceEditViewModel2, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectRoomsFlow(deviceEditViewModel2, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCircadianFeatureFlag(deviceEditViewModel2, null));
        return Unit.INSTANCE;
    }
}
