package app.actions;

import app.device.nav.DeviceScreenArgs;
import app.ui.compose5.ScheduleHelpers;

import com.selravik.system2.legacy_core.model.ResourceStatus;

import lightcontrol.state.LightControlState;

/**
 * Suspend lambda that refreshes the target's device info once saving has succeeded.
 */
public final class SuccessRefreshLambda extends Pg.i_2 implements Wg.n {
    public final LightControlState state;
    public final DeviceScreenArgs target;

    public SuccessRefreshLambda(LightControlState state, DeviceScreenArgs target, Ng.d_2 completion) {
        super(2, completion);
        this.state = state;
        this.target = target;
    }

    @Override
    public final Ng.d_2 create(Object o, Ng.d_2 completion) {
        return new SuccessRefreshLambda(this.state, this.target, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((SuccessRefreshLambda)this.create((pi.C_2)o, (Ng.d_2)o1)).invokeSuspend(Jg.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Og.a_2 coroutineState = Og.a_2.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(result);
        // saveState is read at the moment this resumes, not when the lambda was created.
        ResourceStatus saveState = this.state.saveState;
        // Only a Success status refreshes; any other status, or null, leaves device info as it is.
        if (saveState instanceof ResourceStatus.Success) {
            this.target.deviceInfo.refresh();
        }
        return Jg.v_2.a;
    }
}
