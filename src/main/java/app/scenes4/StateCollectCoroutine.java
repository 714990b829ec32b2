/*
 * Handles each scene state emitted to it on behalf of the device configuration view model. A
 * wake-up scene triggers an update with a DevicesViewModel reducer built from that scene. User,
 * open/close and water-leak scenes are ignored, and any other DataState subtype throws
 * NoWhenBranchMatchedException. create wraps each emission in a new instance and stores it in
 * state before invokeSuspend runs.
 */
package app.scenes4;

import kotlin.ResultKt;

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
import kotlin.NoWhenBranchMatchedException;

public final class StateCollectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted DataState set by create; it is null on an instance that create has not
     * produced.
     */
    public Object state;
    public final DeviceConfigViewModel viewModel;

    public StateCollectCoroutine(DeviceConfigViewModel deviceConfigViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = deviceConfigViewModel;
    }

    /** The collector as FlowCollectCoroutine hands it to collectLatest; each scene gets its own continuation (create). */
    public StateCollectCoroutine(DeviceConfigViewModel deviceConfigViewModel) {
        this(deviceConfigViewModel, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateCollectCoroutine stateCollectCoroutine = new StateCollectCoroutine(this.viewModel, continuation);
        stateCollectCoroutine.state = obj;
        return stateCollectCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoke runs it to completion and returns Unit.
        StateCollectCoroutine stateCollectCoroutine = (StateCollectCoroutine) create((DataState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        stateCollectCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DataState dataState = (DataState) this.state;
        if (dataState instanceof WakeupScene) {
            DeviceConfigViewModel deviceConfigViewModel = this.viewModel;
            // The DevicesViewModel passed to updateState captures both this scene and the view
            // model.
            deviceConfigViewModel.updateState(new DevicesViewModel(dataState, deviceConfigViewModel));
        } else if (!(dataState instanceof UserScene) && !(dataState instanceof OpenAndCloseSensorScene) && !(dataState instanceof WaterLeakSensorScene)) {
            // Thrown only for a DataState outside the four known scene types, and it propagates
            // out of invoke to whoever delivered the state.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
