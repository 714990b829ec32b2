package app.devices5;

import app.ui.compose5.ScheduleHelpers;

/**
 * Takes a scope argument but never uses it; create drops it as well.
 */
public final class ConnectionStartAction extends Pg.i_2 implements Wg.n {
    public final DeviceRepository repository;

    public ConnectionStartAction(DeviceRepository deviceRepository, Ng.d_2 continuation) {
        super(2, continuation);
        this.repository = deviceRepository;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        return ((ConnectionStartAction)this.create((pi.C_2)param1, (Ng.d_2)param2)).invokeSuspend(Jg.v_2.a);
    }

    @Override
    public final Ng.d_2 create(Object object, Ng.d_2 continuation) {
        return new ConnectionStartAction(this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Og.a_2 coroutineSingletons = Og.a_2.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(object);
        // HubStatusCollector is handed to pi.F_2.y with a scope built from pi.F_2.a(pi.O.a), not
        // the scope this action was given. The result is not kept.
        pi.F_2.y(pi.F_2.a(pi.O.a), null, null, new HubStatusCollector(this.repository, null), 3);
        return Jg.v_2.a;
    }
}
