package app.devices5;

import app.ui.compose5.ScheduleHelpers;

/**
 * First link of the chain ConnectionEventCollector, ConnectionStartAction, HubStatusCollector.
 */
public final class ConnectionEventCollector extends Pg.i_2 implements Wg.n {
    public final DeviceRepository repository;

    public Object result;

    public ConnectionEventCollector(DeviceRepository deviceRepository, Ng.d_2 continuation) {
        super(2, continuation);
        this.repository = deviceRepository;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        return ((ConnectionEventCollector)this.create((pi.C_2)param1, (Ng.d_2)param2)).invokeSuspend(Jg.v_2.a);
    }

    @Override
    public final Ng.d_2 create(Object object, Ng.d_2 continuation) {
        ConnectionEventCollector connectionEventCollector = new ConnectionEventCollector(this.repository, continuation);
        // The scope received by invoke is kept here. invokeSuspend hands ConnectionStartAction to
        // pi.F_2.y in that same scope, whereas ConnectionStartAction builds a scope of its own.
        connectionEventCollector.result = object;
        return connectionEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Og.a_2 coroutineSingletons = Og.a_2.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(object);
        pi.F_2.y((pi.C_2)this.result, null, null, new ConnectionStartAction(this.repository, null), 3);
        return Jg.v_2.a;
    }
}
