package app.devices5;

import Q5.L3_2;

import com.selravik.system2.data.model.socket.SocketEvent;

/**
 * Hands every received SocketEvent straight to onEvent.
 */
public final class SocketEventHandler extends Pg.i_2 implements Wg.n {
    public Object L$0;
    public final Wg.k_2 $onEvent;

    public SocketEventHandler(Wg.k_2 onEvent, Ng.d_2 continuation) {
        super(2, continuation);
        $onEvent = onEvent;
    }

    @Override
    public final Ng.d_2 create(Object value, Ng.d_2 continuation) {
        SocketEventHandler socketEventHandler = new SocketEventHandler($onEvent, continuation);
        socketEventHandler.L$0 = value;
        return socketEventHandler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SocketEventHandler socketEventHandler = (SocketEventHandler) create((SocketEvent) value, (Ng.d_2) continuation);
        Jg.v_2 unit = Jg.v_2.a;
        socketEventHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        L3_2.d(result);
        // There is no null check, so a null event reaches onEvent as null. The cast rejects only
        // values of other types.
        $onEvent.invoke((SocketEvent) this.L$0);
        return Jg.v_2.a;
    }
}
