/*
 * Resumption object for ControlAnywhereStatusCollector.handleStatus. It stores the resumed value
 * in result, sets the sign bit of label, and calls handleStatus again with null and itself.
 */
package app.settings.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ControlAnywhereStatusCollector resolver;

    public ResolveContinuation(final ControlAnywhereStatusCollector resolver, final Continuation completion) {
        super(completion);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.resolver.handleStatus(null, this);
    }
}
