package app.network.monitor;

import app.core2.SceneHub;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

/**
 * Resume frame for SceneHub.ping; the caller receives a Result, not a raw value.
 */
public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ SceneHub this$0;

    public ResultContinuation(SceneHub sceneHub, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = sceneHub;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume; the lower bits keep the state number.
        this.label |= Integer.MIN_VALUE;
        // null is passed for the first argument on every resume.
        Object objPing = this.this$0.ping(null, this);
        // The suspend marker must pass through unwrapped; any other value is boxed.
        return objPing == CoroutineSingletons.COROUTINE_SUSPENDED ? objPing : ResultUtils.box(objPing);
    }
}
