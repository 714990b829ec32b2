/*
 * Resumption frame for ShortcutSceneManager.createPlaybackScene. It re-enters that method with
 * three null arguments, false and itself as the continuation.
 */
package app.home3;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class DeviceFetchContinuation extends ContinuationImpl {
    public final ShortcutSceneManager manager;
    public int label;
    public Object result;

    public DeviceFetchContinuation(ShortcutSceneManager shortcutSceneManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = shortcutSceneManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.manager.createPlaybackScene(null, null, null, false, this);
        // Only when createPlaybackScene does not suspend is its outcome passed through
        // ResultUtils.box.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultUtils.box(outcome);
    }
}
