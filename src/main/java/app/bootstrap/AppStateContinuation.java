/*
 * Holds the suspended state of AppStartup.runStartupSequence between resumptions. The saved value,
 * the two arrays, the index and the label live here across suspension points. invokeSuspend stores
 * the resume result, then re-enters that sequence with this same object.
 */
package app.bootstrap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppStateContinuation extends ContinuationImpl {
    public Object savedValue;
    public Object[] firstArray;
    public Object[] secondArray;
    public int index;
    public Object result;
    public int label;
    public final AppStartup startup;

    public AppStateContinuation(AppStartup appStartup, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.startup = appStartup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed for the state machine
        this.label |= Integer.MIN_VALUE;
        return AppStartup.runStartupSequence(this.startup, this);
    }
}
