/*
 * Starts the IntegrationsViewModel observers. When invoked with a CoroutineScope, it launches
 * ObserveUserCoroutine and then ObserveIntegrationsCoroutine in that scope and returns Unit
 * without waiting for either.
 */
package app.auth;

import kotlin.Unit;
import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.ui.compose5.ScheduleHelpers;

public final class ViewModelLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final IntegrationsViewModel viewModel;

    public ViewModelLaunchCoroutine(IntegrationsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each invocation gets its own instance so the scope field is never shared.
        ViewModelLaunchCoroutine launcher = new ViewModelLaunchCoroutine(viewModel, continuation);
        launcher.scope = value;
        return launcher;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ViewModelLaunchCoroutine launcher = (ViewModelLaunchCoroutine) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Both launches go into the same scope, so cancelling that scope stops both; the order
        // here is only the launch order.
        CoroutineLauncher.launch(scope, null, null, new ObserveUserCoroutine(viewModel, null), 3);
        CoroutineLauncher.launch(scope, null, null, new ObserveIntegrationsCoroutine(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
