package app.devices5;

import app.ui.compose5.ScheduleHelpers;

/**
 * Hands back the si.k_2 argument it was invoked with, unchanged.
 */
public final class PassThroughSuspend extends Pg.i_2 implements Wg.n {
    public Object result;

    public PassThroughSuspend(int i, Ng.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((PassThroughSuspend)this.create((si.k_2)object, (Ng.d_2)object2)).invokeSuspend(Jg.v_2.a);
    }

    @Override
    public final Ng.d_2 create(Object object, Ng.d_2 continuation) {
        // create always passes 2 to the superclass, whatever the constructor was first given.
        PassThroughSuspend passThroughSuspend = new PassThroughSuspend(2, continuation);
        passThroughSuspend.result = object;
        return passThroughSuspend;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Og.a_2 coroutineSingletons = Og.a_2.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(object);
        return (si.k_2)this.result;
    }
}
