package app.soltetor;

import Jg.v_2;

import app.ui.compose5.ScheduleHelpers;

import pi.C_2;

/**
 * Runs the stored action once per call. It never suspends and always returns unit.
 */
public final class InvokeActionLambda extends Pg.i_2 implements Wg.n {
    public final Wg.a_2 action;

    public InvokeActionLambda(Wg.a_2 action, Ng.d_2 continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Ng.d_2 create(Object obj, Ng.d_2 continuation) {
        return new InvokeActionLambda(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but otherwise ignored. create does not keep it.
        InvokeActionLambda invokeActionLambda = (InvokeActionLambda) create(
                (C_2) obj, (Ng.d_2) obj2);
        v_2 unit = v_2.a;
        invokeActionLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Og.a_2 coroutineSingletons = Og.a_2.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        this.action.invoke();
        return v_2.a;
    }
}
