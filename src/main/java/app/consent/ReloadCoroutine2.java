/*
 * Single-step coroutine body: when run, it asks BackNavigationKt.navigateBack to move the captured
 * NavController back and then returns Unit.
 */
package app.consent;

import kotlin.coroutines.Continuation;
import app.ui.compose5.ScheduleHelpers;
import app.ui.compose5.BackNavigationKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;
import kotlinx.coroutines.CoroutineScope;

public final class ReloadCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared by every body made from this instance through create.
     */
    public final NavController navController;

    public ReloadCoroutine2(NavController navController, Continuation continuation) {
        super(2, continuation);
        this.navController = navController;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is not kept, so the body behaves the same in any scope.
        return new ReloadCoroutine2(this.navController, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReloadCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwIfFailure gets the resume result before navigation happens.
        ScheduleHelpers.throwIfFailure(result);
        // Called once per run; launching the body twice navigates back twice.
        BackNavigationKt.navigateBack(this.navController);
        return Unit.INSTANCE;
    }
}
