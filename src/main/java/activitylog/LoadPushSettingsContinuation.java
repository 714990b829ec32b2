package activitylog;

import si.v0_2;

/**
 * Continuation for a suspended loadPushSettings call on the given presenter.
 */
public final class LoadPushSettingsContinuation extends Pg.c_2 {
    public PushSettingsPresenter savedPresenter;
    public v0_2 flow;
    public Object result;
    public int label;
    public final PushSettingsPresenter presenter;

    public LoadPushSettingsContinuation(PushSettingsPresenter pushSettingsPresenter,
            Pg.c_2 continuation) {
        super(continuation);
        this.presenter = pushSettingsPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so loadPushSettings continues from this label.
        this.label |= Integer.MIN_VALUE;
        return PushSettingsPresenter.loadPushSettings(this.presenter, this);
    }
}
