/*
 * Reacts to a pair made of a scene state and a set of selected ids by pushing a matching
 * ConfigureState reducer into the dashboard view model. User scenes and water-leak sensor scenes
 * each get a SceneItemsSupplier of the right kind. Wake-up and open/close sensor scenes change
 * nothing, and any other DataState subtype throws NoWhenBranchMatchedException. The pair arrives
 * as the first argument and is held in pair until invokeSuspend reads it; SetCoroutine builds
 * pairs of this same shape.
 */
package app.scenes4;

import kotlin.ResultKt;

import java.util.Set;

import kotlin.Pair;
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

public final class SceneStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds a Pair of DataState and Set stored by create. The first element selects the branch,
     * and the second is passed on to the supplier.
     */
    public Object pair;
    public final DashboardViewModel screenModel;

    public SceneStateCoroutine(DashboardViewModel dashboardViewModel, Continuation continuation) {
        super(2, continuation);
        this.screenModel = dashboardViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SceneStateCoroutine sceneStateCoroutine = new SceneStateCoroutine(this.screenModel, continuation);
        sceneStateCoroutine.pair = obj;
        return sceneStateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SceneStateCoroutine sceneStateCoroutine = (SceneStateCoroutine) create((Pair) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sceneStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Pair pair2 = (Pair) this.pair;
        DataState dataState = (DataState) pair2.getFirst();
        Set set = (Set) pair2.getSecond();
        boolean z = dataState instanceof UserScene;
        DashboardViewModel dashboardViewModel = this.screenModel;
        if (z) {
            // kind 0 tells SceneItemsSupplier to read dataState as a UserScene, which the
            // instanceof check above guarantees.
            dashboardViewModel.updateState(new SceneItemsSupplier(dataState, dashboardViewModel, set, 0));
        } else if (!(dataState instanceof WakeupScene) && !(dataState instanceof OpenAndCloseSensorScene)) {
            // wake-up and open/close scenes leave the state untouched
            if (!(dataState instanceof WaterLeakSensorScene)) {
                // Reached only for a DataState that is none of the four handled scene types.
                throw new NoWhenBranchMatchedException();
            }
            // kind 1 makes SceneItemsSupplier treat the state as a WaterLeakSensorScene, which the
            // check just above confirms.
            dashboardViewModel.updateState(new SceneItemsSupplier(dataState, dashboardViewModel, set, 1));
        }
        return Unit.INSTANCE;
    }
}
