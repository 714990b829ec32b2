/*
 * Coroutine body that copies each emitted ResourceStatus into the detail view model. create stores
 * the emitted status in result, and invokeSuspend writes it to the detail state. Each call runs a
 * fresh instance, so emissions never share one result field.
 */
package app.rooms.ui;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.ui.compose5.ScheduleHelpers;
import com.selravik.system2.legacy_core.model.ResourceStatus;

public final class ResourceStatusForwarder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoomDetailViewModel $target;
    public Object result;

    public ResourceStatusForwarder(RoomDetailViewModel roomDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.$target = roomDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResourceStatusForwarder resourceStatusForwarder = new ResourceStatusForwarder(this.$target, continuation);
        // The status is stored on the new instance rather than this one, because invokeSuspend
        // reads it from the instance that create returns.
        resourceStatusForwarder.result = obj;
        return resourceStatusForwarder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResourceStatusForwarder) create((ResourceStatus) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        // Every status is written exactly as received, whether it is Success, Error or anything
        // else.
        this.$target.getDetailState().setValue((ResourceStatus) this.result);
        return Unit.INSTANCE;
    }
}
