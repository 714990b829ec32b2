/*
 * Continuation for MatterBridgeRepository.getMatterBridgeStatus: on resume, it keeps the incoming
 * value in result and re-enters getMatterBridgeStatus with itself.
 */
package matter.bridge;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class MatterBridgeStatusContinuation extends ContinuationImpl {
    public MatterBridgeRepository item;
    public Object result;
    public int label;
    public final MatterBridgeRepository this0;

    public MatterBridgeStatusContinuation(MatterBridgeRepository matterBridgeRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this0 = matterBridgeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is forced on, and the low bits survive; for example, label 3 becomes
        // 0x80000003.
        this.label |= Integer.MIN_VALUE;
        Object matterBridgeStatus = this.this0.getMatterBridgeStatus(this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspended marker goes up as it is, so the caller suspends too; any other value is
        // passed through ResultUtils.box.
        if (matterBridgeStatus == coroutineSingletons) {
            return coroutineSingletons;
        }
        return ResultUtils.box(matterBridgeStatus);
    }
}
