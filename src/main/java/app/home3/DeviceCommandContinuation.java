/*
 * Resumption frame for ShortcutSceneManager.handleShortcutPress. Besides the usual label and
 * result, it carries slots for command attributes, a device, a speaker and a generic value across
 * a suspension. The constructor sets only manager; every other slot starts null or zero.
 */
package app.home3;

import app.device.model.Speaker;
import com.selravik.system2.data.model.dto.device.DeviceDTO;
import com.selravik.system2.data.model.dto.scene.command.CommandAttributesDTO;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class DeviceCommandContinuation extends ContinuationImpl {
    public CommandAttributesDTO attributes;
    public DeviceDTO device;
    /**
     * A second attributes slot, separate from attributes, so two command-attribute objects can be
     * held at once.
     */
    public CommandAttributesDTO extraAttributes;
    public final ShortcutSceneManager manager;
    public int label;
    public ShortcutSceneManager owner;
    public Object result;
    public Speaker speaker;
    public Object value;

    public DeviceCommandContinuation(ShortcutSceneManager shortcutSceneManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = shortcutSceneManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters handleShortcutPress with null for both leading arguments. Only a non-suspended
        // outcome is boxed.
        Object outcome = this.manager.handleShortcutPress(null, null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultUtils.box(outcome);
    }
}
