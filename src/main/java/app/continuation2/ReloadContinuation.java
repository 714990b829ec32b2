/*
 * Resumes a suspended fetchAll call on an AdapterHolder. It stores the resume value in result,
 * calls fetchAll again with itself, and boxes any non-suspended result through ResultUtils.box.
 */
package app.continuation2;

import app.device.AdapterHolder;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class ReloadContinuation extends ContinuationImpl {
    public final AdapterHolder delegate;
    public int label;
    public Object result;

    public ReloadContinuation(AdapterHolder adapterHolder, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = adapterHolder;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object all = this.delegate.fetchAll(this);
        // The identity check against COROUTINE_SUSPENDED passes a second suspension up to the
        // caller unchanged instead of boxing the marker.
        return all == CoroutineSingletons.COROUTINE_SUSPENDED ? all : ResultUtils.box(all);
    }
}
