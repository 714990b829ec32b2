/*
 * Holds suspended state for the static PushSettingsPresenter.loadPushSettings. On resume,
 * invokeSuspend saves the outcome in result, sets the sign bit of label, and calls
 * loadPushSettings again with the stored presenter and this object.
 */
package activitylog;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPushSettingsContinuation extends ContinuationImpl {
    public PushSettingsPresenter savedPresenter;
    public StateFlow flow;
    public Object result;
    public int label;
    public final PushSettingsPresenter presenter;

    public LoadPushSettingsContinuation(PushSettingsPresenter pushSettingsPresenter,
            ContinuationImpl continuation) {
        super(continuation);
        this.presenter = pushSettingsPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PushSettingsPresenter.loadPushSettings(this.presenter, this);
    }
}
