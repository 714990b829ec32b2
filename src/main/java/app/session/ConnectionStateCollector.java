/*
 * Reacts to each DataState delivered for a DeviceSelectionViewModel. A null state sends
 * WakeupEvent.INSTANCE, and a WakeupScene is turned into a UiLambda that is passed to updateState.
 * User, open-and-close sensor and water leak sensor scenes are ignored, and any other subtype
 * throws NoWhenBranchMatchedException. create binds the state to a fresh instance, and invoke
 * returns whatever invokeSuspend returns.
 */
package app.session;

import app.scenes4.UiLambda;
import app.ui.compose5.ScheduleHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import scene.DataState;
import scene.OpenAndCloseSensorScene;
import scene.UserScene;
import scene.WakeupScene;
import scene.WaterLeakSensorScene;
import wakeup.state.WakeupEvent;
import kotlin.NoWhenBranchMatchedException;

public final class ConnectionStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Collected state, may be null
     */
    public Object state;

    public final DeviceSelectionViewModel store;

    public ConnectionStateCollector(DeviceSelectionViewModel deviceSelectionViewModel, Continuation continuation) {
        super(2, continuation);
        this.store = deviceSelectionViewModel;
    }

    @Override
    public final Continuation create(Object obj2, Continuation obj) {
        ConnectionStateCollector collector = new ConnectionStateCollector(this.store, obj);
        collector.state = obj2;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns invokeSuspend's result directly, which here is always Unit.INSTANCE unless an
        // exception is thrown.
        return ((ConnectionStateCollector) create((DataState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object element) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(element);
        DataState dataState = (DataState) state;
        Unit unit = Unit.INSTANCE;
        DeviceSelectionViewModel store = this.store;
        // Null is checked first because instanceof is false for null, so a null state would
        // otherwise reach the NoWhenBranchMatchedException branch.
        if (dataState == null) {
            store.sendEvent(WakeupEvent.INSTANCE);
        } else {
            // Only a wake-up scene updates the state; the other known scene types are ignored
            if (dataState instanceof UserScene || dataState instanceof OpenAndCloseSensorScene || dataState instanceof WaterLeakSensorScene) {
                return unit;
            }
            if (!(dataState instanceof WakeupScene)) {
                throw new NoWhenBranchMatchedException();
            } else {
                UiLambda uiLambda = new UiLambda(10, dataState, store);
                store.updateState(uiLambda);
            }
        }
        return unit;
    }
}
