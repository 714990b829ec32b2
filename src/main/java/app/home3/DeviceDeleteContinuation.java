/*
 * Resumption frame for ShortcutSceneManager.deleteSceneForDevice. It stores the resume value,
 * flags label with its top bit and calls the method again with a null device argument and itself.
 */
package app.home3;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class DeviceDeleteContinuation extends ContinuationImpl {
    public final ShortcutSceneManager manager;
    public int label;
    public Object result;

    public DeviceDeleteContinuation(ShortcutSceneManager shortcutSceneManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = shortcutSceneManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.manager.deleteSceneForDevice(null, this);
        // Callers see COROUTINE_SUSPENDED unchanged, or a finished result wrapped by
        // ResultUtils.box.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultUtils.box(outcome);
    }
}
