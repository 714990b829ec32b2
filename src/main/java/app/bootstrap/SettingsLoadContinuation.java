/*
 * Continuation for AppStartup.observeState. When resumed, it stores the incoming result and calls
 * observeState again, passing itself.
 */
package app.bootstrap;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class SettingsLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AppStartup startup;

    public SettingsLoadContinuation(AppStartup appStartup, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.startup = appStartup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed for the state machine
        this.label |= Integer.MIN_VALUE;
        Object observeState = this.startup.observeState(this);
        // A COROUTINE_SUSPENDED marker passes through unchanged. Any completed value is wrapped
        // with ResultUtils.box, so the caller receives it in boxed form.
        return observeState == CoroutineSingletons.COROUTINE_SUSPENDED ? observeState : ResultUtils.box(observeState);
    }
}
