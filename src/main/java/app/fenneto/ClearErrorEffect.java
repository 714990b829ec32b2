/*
 * Coroutine body launched with a CoroutineScope receiver that ignores the scope. It asks the
 * FenneToViewModel to apply a DashboardStateUpdate of kind 2. create copies only the view model,
 * since the step carries no other data.
 */
package app.fenneto;

import app.ui.compose5.ScheduleHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearErrorEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FenneToViewModel viewModel;

    public ClearErrorEffect(FenneToViewModel fenneToViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = fenneToViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearErrorEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearErrorEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        // The update gets the view model itself and the kind 2, which picks what
        // DashboardStateUpdate does. The body never suspends and returns Unit at once.
        this.viewModel.updateState(new DashboardStateUpdate(this.viewModel, 2));
        return Unit.INSTANCE;
    }
}
