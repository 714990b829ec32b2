/*
 * Resumes a suspended fetchMatter call on MatterSyncController, always passing null as the first
 * argument and this object as the continuation. A suspension marker is returned unchanged; any
 * other value goes through ResultUtils.box.
 */
package app.continuation2;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class WriteContinuation extends ContinuationImpl {
    public final MatterSyncController delegate;
    public int label;
    public Object result;

    public WriteContinuation(MatterSyncController matterSyncController, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = matterSyncController;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks label with its sign bit, the standard Kotlin flag by which fetchMatter tells a
        // resumption apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object fetchMatter = this.delegate.fetchMatter(null, this);
        return fetchMatter == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchMatter : ResultUtils.box(fetchMatter);
    }
}
