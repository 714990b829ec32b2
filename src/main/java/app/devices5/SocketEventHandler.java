/*
 * Suspend lambda that passes each socket event it is handed straight to the event callback. create
 * builds a fresh instance with the same callback and the event in L$0; invoke runs it once and
 * returns Unit without suspending.
 */
package app.devices5;

import kotlin.ResultKt;

import com.selravik.system2.data.model.socket.SocketEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SocketEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final Function1 $onEvent;

    public SocketEventHandler(Function1 onEvent, Continuation continuation) {
        super(2, continuation);
        $onEvent = onEvent;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SocketEventHandler socketEventHandler = new SocketEventHandler($onEvent, continuation);
        socketEventHandler.L$0 = value;
        return socketEventHandler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SocketEventHandler socketEventHandler = (SocketEventHandler) create((SocketEvent) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        socketEventHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The event is cast back from L$0 unchanged; any exception the callback throws propagates
        // out of invokeSuspend.
        $onEvent.invoke((SocketEvent) this.L$0);
        return Unit.INSTANCE;
    }
}
