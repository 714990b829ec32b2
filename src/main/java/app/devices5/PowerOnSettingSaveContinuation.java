/*
 * Continuation for DeviceRepository.setPowerOnSettingForDeviceSet: L$0 and L$1 keep a string and a
 * power-on setting across suspension, and on resumption it stores the value in result, flags label
 * and re-enters that method with itself.
 */
package app.devices5;

import com.selravik.system2.legacy_core.model.PowerOnSetting;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class PowerOnSettingSaveContinuation extends ContinuationImpl {
    public String L$0;
    public PowerOnSetting L$1;
    public Object result;
    public int label;
    public final DeviceRepository this$0;

    public PowerOnSettingSaveContinuation(DeviceRepository deviceRepository, ContinuationImpl continuation) {
        super(continuation);
        this$0 = deviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this$0.setPowerOnSettingForDeviceSet(null, null, this);
        // The suspension marker is returned as is so the caller suspends too; any finished outcome
        // is wrapped by ResultUtils.box.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultUtils.box(outcome);
    }
}
