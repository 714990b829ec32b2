package app.actions;

import app.device.nav.DeviceScreenArgs;
import app.ui.compose5.ScheduleHelpers;

/**
 * Suspend lambda that refreshes the target's device info.
 */
public final class RefreshSuspendLambda extends Pg.i_2 implements Wg.n {
    public final DeviceScreenArgs target;

    public RefreshSuspendLambda(DeviceScreenArgs target, Ng.d_2 completion) {
        // The 2 matches invoke's two parameters.
        super(2, completion);
        this.target = target;
    }

    @Override
    public final Ng.d_2 create(Object o, Ng.d_2 completion) {
        return new RefreshSuspendLambda(this.target, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Each invoke builds a new instance and starts it with Jg.v_2.a as its result.
        return ((RefreshSuspendLambda)this.create((pi.C_2)o, (Ng.d_2)o1)).invokeSuspend(Jg.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Og.a_2 coroutineState = Og.a_2.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the refresh only runs on success.
        ScheduleHelpers.throwIfFailure(result);
        this.target.deviceInfo.refresh();
        return Jg.v_2.a;
    }
}
