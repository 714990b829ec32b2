/*
 * Suspend lambda that receives each room-order list and stores it as the manager's roomOrder,
 * replacing the previous one. create builds a fresh instance tied to the same manager with the
 * list in L$0, and invoke runs it once to completion, returning Unit.
 */
package app.devices5;

import kotlin.ResultKt;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RoomOrderUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final RoomOrderManager this$0;

    public RoomOrderUpdater(RoomOrderManager roomOrderManager, Continuation continuation) {
        super(2, continuation);
        this$0 = roomOrderManager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RoomOrderUpdater roomOrderUpdater = new RoomOrderUpdater(this$0, continuation);
        roomOrderUpdater.L$0 = value;
        return roomOrderUpdater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        RoomOrderUpdater roomOrderUpdater = (RoomOrderUpdater) create((List) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        roomOrderUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // No copy is taken, so roomOrder refers to the very list that was emitted.
        this$0.roomOrder = (List) this.L$0;
        return Unit.INSTANCE;
    }
}
