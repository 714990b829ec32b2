/*
 * A suspend lambda that reacts to a Pair of a DataState and a List. create stores the pair, invoke
 * runs a fresh copy, and invokeSuspend handles the pair in one step that never suspends. A
 * UserScene updates the view model's state through a SceneMapper built from the pair. The three
 * other accepted scene types are ignored, and any other value throws.
 */
package app.scenes.shortcutbutton;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.errors.IllegalStateError;
import kotlin.jvm.functions.Function2;
import app.home2.SceneMapper;
import app.ui.compose5.ScheduleHelpers;
import java.util.List;
import scene.DataState;
import scene.OpenAndCloseSensorScene;
import scene.UserScene;
import scene.WakeupScene;
import scene.WaterLeakSensorScene;

public final class StateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object statePair;
    public final DocumentViewModel $viewModel;

    public StateCollector(DocumentViewModel documentViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = documentViewModel;
    }

    @Override // app.coroutines.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        StateCollector stateCollector = new StateCollector(this.$viewModel, continuation);
        stateCollector.statePair = obj;
        return stateCollector;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StateCollector) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutines.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        Pair pair2 = (Pair) this.statePair;
        DataState dataState = (DataState) pair2.getFirst();
        List list = (List) pair2.getSecond();
        // For example, (a UserScene, list) leads to updateState(new SceneMapper(userScene, list,
        // 1)), while (a WakeupScene, list) returns Unit without updating anything.
        if (dataState instanceof UserScene) {
            this.$viewModel.updateState(new SceneMapper(dataState, list, 1));
        } else if (!(dataState instanceof WakeupScene) && !(dataState instanceof OpenAndCloseSensorScene) && !(dataState instanceof WaterLeakSensorScene)) {
            throw new IllegalStateError(0);
        }
        return Unit.INSTANCE;
    }
}
