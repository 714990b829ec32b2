/*
 * Combines a Pair and a PersistentModeStatus into an IntegrationsUiState.Success. The Pair's first
 * and second elements become the two String fields, and the status is passed through unchanged.
 * Each invoke builds a new instance, stores both inputs on it, and returns its result
 * synchronously.
 */
package app.auth;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import app.ui.compose5.ScheduleHelpers;

import com.selravik.system2.legacy_app.screens.dashboard.settings.model.IntegrationsUiState;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PersistentModeStatus;

public final class UiStateBuilder extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair uiParams;
    public PersistentModeStatus persistentStatus;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Pair params = (Pair) o;
        PersistentModeStatus status = (PersistentModeStatus) o1;
        Continuation continuation = (Continuation) o2;
        // Arity 3 matches Function3; the fresh instance keeps separate invocations from
        // overwriting each other's fields.
        UiStateBuilder builder = new UiStateBuilder(3, continuation);
        builder.uiParams = params;
        builder.persistentStatus = status;
        return builder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(result);
        Pair params = this.uiParams;
        PersistentModeStatus status = this.persistentStatus;
        // A null Pair throws NullPointerException, and non-String elements throw
        // ClassCastException. Null elements, or a null status, pass through into the Success.
        return new IntegrationsUiState.Success((String) params.getFirst(), (String) params.getSecond(), status);
    }

    public UiStateBuilder(int i, Continuation continuation) {
        super(i, continuation);
    }
}
