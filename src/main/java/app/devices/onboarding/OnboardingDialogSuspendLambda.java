/*
 * A coroutine body that navigates back when it runs. invoke builds a fresh copy bound to the same
 * NavController and runs it straight away.
 */
package app.devices.onboarding;

import androidx.navigation.NavController;
import app.ui.compose5.ScheduleHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OnboardingDialogSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavController navController;

    public OnboardingDialogSuspendLambda(NavController navController, Continuation continuation) {
        // The arity of 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.navController = navController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own object, so no run state carries over between calls.
        return new OnboardingDialogSuspendLambda(this.navController, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OnboardingDialogSuspendLambda lambda = (OnboardingDialogSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body synchronously with Unit as the resume value. Its return value is dropped,
        // and Unit is returned instead.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to ScheduleHelpers.throwIfFailure first. If that call throws,
        // navigateUp is not reached.
        ScheduleHelpers.throwIfFailure(result);
        this.navController.navigateUp();
        return Unit.INSTANCE;
    }
}
