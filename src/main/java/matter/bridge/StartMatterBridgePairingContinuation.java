/*
 * Continuation for MatterBridgeService.startMatterBridgePairing: when resumed, it records the
 * value in result and calls startMatterBridgePairing again, passing itself.
 */
package matter.bridge;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class StartMatterBridgePairingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MatterBridgeService this0;

    public StartMatterBridgePairingContinuation(MatterBridgeService matterBridgeService, ContinuationImpl continuation) {
        super(continuation);
        this.this0 = matterBridgeService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set while the low bits are kept; for example, label 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        Object startMatterBridgePairing = this.this0.startMatterBridgePairing(this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On the suspended marker, it returns the marker so the caller suspends as well; otherwise
        // it returns ResultUtils.box of the value.
        if (startMatterBridgePairing == coroutineSingletons) {
            return coroutineSingletons;
        }
        return ResultUtils.box(startMatterBridgePairing);
    }
}
