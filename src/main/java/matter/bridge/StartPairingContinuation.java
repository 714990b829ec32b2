/*
 * Continuation for MatterBridgeRepository.startPairing: when resumed, it records the value in
 * result and calls startPairing again with itself.
 */
package matter.bridge;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class StartPairingContinuation extends ContinuationImpl {
    public MatterBridgeRepository item;
    public Object result;
    public int label;
    public final MatterBridgeRepository this0;

    public StartPairingContinuation(MatterBridgeRepository matterBridgeRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this0 = matterBridgeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set and the low bits stay as they were; for example, label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object startPairing = this.this0.startPairing(this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspended marker is handed straight back up; any other value is wrapped by
        // ResultUtils.box.
        if (startPairing == coroutineSingletons) {
            return coroutineSingletons;
        }
        return ResultUtils.box(startPairing);
    }
}
