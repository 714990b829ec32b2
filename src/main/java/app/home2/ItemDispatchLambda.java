/*
 * Suspend lambda that takes a Pair of a DataState and a List. When the state is a UserScene, it
 * wraps both in an ElvoLio and passes that to DeviceViewHolder.updateState. The three sensor and
 * wakeup scene types are accepted and ignored, and any other state fails. invoke builds a fresh
 * copy through create and runs it at once.
 */
package app.home2;

import app.ui.compose5.ScheduleHelpers;
import java.util.List;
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

public final class ItemDispatchLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object input;
    public final DeviceViewHolder controller;

    public ItemDispatchLambda(DeviceViewHolder controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ItemDispatchLambda itemDispatchLambda = new ItemDispatchLambda(this.controller, continuation);
        itemDispatchLambda.input = object;
        return itemDispatchLambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Making a new instance on each call keeps input separate per call. The result is Unit
        // whatever invokeSuspend returns.
        ItemDispatchLambda itemDispatchLambda = (ItemDispatchLambda) this.create((Pair) object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        itemDispatchLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(object);
        Pair pair = (Pair) this.input;
        DataState dataState = (DataState) pair.getFirst();
        List list = (List)pair.getSecond();
        if (dataState instanceof UserScene) {
            ElvoLio tmp = new ElvoLio(dataState, list, 0);
            this.controller.updateState(tmp);
        } else if (!(dataState instanceof OpenAndCloseSensorScene || dataState instanceof WaterLeakSensorScene || dataState instanceof WakeupScene)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
