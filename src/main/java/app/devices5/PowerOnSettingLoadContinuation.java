package app.devices5;

import com.selravik.system2.legacy_core.model.PowerOnSetting;

/**
 * Resume state for setPowerOnSetting, which is re-entered with null arguments and this
 * continuation.
 */
public final class PowerOnSettingLoadContinuation extends Pg.c_2 {
    public String L$0;
    public PowerOnSetting L$1;
    public Object result;
    public int label;
    public final DeviceRepository this$0;

    public PowerOnSettingLoadContinuation(DeviceRepository deviceRepository, Pg.c_2 continuation) {
        super(continuation);
        this$0 = deviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this$0.setPowerOnSetting(null, null, this);
        // A suspended marker passes through unchanged, and any other outcome is wrapped in Jg.m.
        if (outcome == Og.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Jg.m(outcome);
    }
}
