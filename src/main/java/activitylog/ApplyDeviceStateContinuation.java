/*
 * Holds the suspended state of PushSettingsPresenter.applyDeviceState. On resume, invokeSuspend
 * stores the outcome in result, sets the sign bit of label, and calls applyDeviceState again with
 * a null first argument and itself as the continuation.
 */
package activitylog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.datetime.TimeZone;

public final class ApplyDeviceStateContinuation extends ContinuationImpl {
    public PushSettingsPresenter savedPresenter;
    public TimeZone timeZone;
    public Object result;
    public int label;
    public final PushSettingsPresenter presenter;

    public ApplyDeviceStateContinuation(PushSettingsPresenter pushSettingsPresenter,
            Continuation continuation) {
        super(continuation);
        this.presenter = pushSettingsPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.presenter.applyDeviceState(null, this);
    }
}
