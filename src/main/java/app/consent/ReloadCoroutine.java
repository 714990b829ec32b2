/*
 * Coroutine body that calls navigateBack on the captured NavController once and finishes without
 * suspending. Launching it from a coroutine scope lets that navigation run on the scope's
 * dispatcher.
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

public final class ReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Controller whose back stack this body acts on.
     */
    public final NavController navController;

    public ReloadCoroutine(NavController navController, Continuation continuation) {
        super(2, continuation);
        this.navController = navController;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the controller is copied into the new body; the scope argument is ignored.
        return new ReloadCoroutine(this.navController, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReloadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume result is checked before navigating, so navigateBack follows that check.
        ScheduleHelpers.throwIfFailure(result);
        BackNavigationKt.navigateBack(this.navController);
        return Unit.INSTANCE;
    }
}
