/*
 * Continuation for MatterBridgeService.matterBridge: when resumed, it stores the value in result
 * and calls matterBridge again with itself.
 */
package matter.bridge;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class MatterBridgeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MatterBridgeService this0;

    public MatterBridgeContinuation(MatterBridgeService matterBridgeService, ContinuationImpl continuation) {
        super(continuation);
        this.this0 = matterBridgeService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Forces the sign bit on and keeps the low bits; for example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object matterBridge = this.this0.matterBridge(this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspended marker is passed up unboxed, and any other result goes through
        // ResultUtils.box.
        if (matterBridge == coroutineSingletons) {
            return coroutineSingletons;
        }
        return ResultUtils.box(matterBridge);
    }
}
