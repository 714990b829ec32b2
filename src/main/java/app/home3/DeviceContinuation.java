/*
 * Resumption frame for ShortcutSceneManager.updatePlayback. It carries audio source, device and
 * speaker slots that start null, along with the owner reference and resume state.
 */
package app.home3;

import app.device.model.AudioSource2;
import app.device.model.Speaker;
import com.selravik.system2.data.model.dto.device.DeviceDTO;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class DeviceContinuation extends ContinuationImpl {
    public AudioSource2 audioSource;
    public DeviceDTO device;
    public final ShortcutSceneManager manager;
    public int label;
    public ShortcutSceneManager owner;
    public Object result;
    public Speaker speaker;

    public DeviceContinuation(ShortcutSceneManager shortcutSceneManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = shortcutSceneManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The frame goes in as the second of five arguments, not the last. The remaining four are
        // null. The suspension marker is returned unboxed.
        Object outcome = this.manager.updatePlayback(null, this, null, null, null);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultUtils.box(outcome);
    }
}
