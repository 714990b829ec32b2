/*
 * Handles each Pair of scene data and hub from a flow and changes the state of the SceneViewModel
 * it holds. create copies the view model into a fresh instance that keeps the Pair, and invoke
 * runs that instance at once. invokeSuspend reads the Pair, calls onClose when the hub has
 * coordinates, and updates the state for user scenes.
 */
package app.hub.ui;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import screens.ResultChecks;

import app.errors.IllegalStateError;

import kotlin.coroutines.Continuation;

import app.device.model.DirigeraHub;
import app.device.model.Coordinates;

import scene.DataState;
import scene.OpenAndCloseSensorScene;
import scene.UserScene;
import scene.WakeupScene;
import scene.WaterLeakSensorScene;

public final class HubStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object pair;
    public final SceneViewModel viewModel;

    public HubStatusCollector(SceneViewModel sceneViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = sceneViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HubStatusCollector hubStatusCollector = new HubStatusCollector(this.viewModel, continuation);
        hubStatusCollector.pair = obj;
        return hubStatusCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HubStatusCollector) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        Pair pair2 = (Pair) this.pair;
        DataState dataState = (DataState) pair2.getFirst();
        DirigeraHub dirigeraHub = (DirigeraHub) pair2.getSecond();
        // True only when the hub is non-null and its coordinates field holds a Coordinates; a null
        // hub or null coordinates give false.
        boolean z = (dirigeraHub != null ? dirigeraHub.coordinates : null) instanceof Coordinates;
        SceneViewModel sceneViewModel = this.viewModel;
        if (z) {
            sceneViewModel.onClose();
        }
        if (dataState instanceof UserScene) {
            // SceneLambda gets the scene and the coordinates flag; when the flag is true, onClose
            // has already run before this update.
            sceneViewModel.updateState(new SceneLambda(dataState, z, 0));
        } else if (!(dataState instanceof WakeupScene) && !(dataState instanceof OpenAndCloseSensorScene) && !(dataState instanceof WaterLeakSensorScene)) {
            throw new IllegalStateError(0);
        }
        return Unit.INSTANCE;
    }
}
