package app.devices5;

import app.ui.compose5.ScheduleHelpers;

import java.util.List;

public final class TriggerListCollector extends Pg.i_2 implements Wg.n {
    public final DeviceRepository repository;

    public Object result;

    public TriggerListCollector(DeviceRepository deviceRepository, Ng.d_2 continuation) {
        super(2, continuation);
        this.repository = deviceRepository;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        return ((TriggerListCollector)this.create((List)param1, (Ng.d_2)param2)).invokeSuspend(Jg.v_2.a);
    }

    @Override
    public final Ng.d_2 create(Object value, Ng.d_2 completion) {
        TriggerListCollector triggerListCollector = new TriggerListCollector(this.repository, completion);
        // The emitted list is parked here so invokeSuspend can read it.
        triggerListCollector.result = value;
        return triggerListCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Og.a_2 state = Og.a_2.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(object);
        List triggers = (List)this.result;
        // Each emission replaces pendingRemotes with the same list reference, not a copy. Nothing
        // merges with the earlier value, and an empty list replaces it too.
        repository.pendingRemotes = triggers;
        return Jg.v_2.a;
    }
}
