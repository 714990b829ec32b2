/*
 * Coroutine body that, when run, calls navigateBack once on the NavController it captured and
 * returns Unit; it performs no other work.
 */
package app.talbetor;

import kotlin.coroutines.Continuation;
import app.ui.compose5.ScheduleHelpers;
import app.ui.compose5.BackNavigationKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;
import kotlinx.coroutines.CoroutineScope;

public final class DocsPrefetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Controller navigated back by invokeSuspend.
     */
    public final NavController navController;

    public DocsPrefetchCoroutine(NavController navController, Continuation continuation) {
        super(2, continuation);
        this.navController = navController;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a fresh body holding the same controller; the scope argument is
        // dropped.
        return new DocsPrefetchCoroutine(this.navController, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Non-CoroutineScope or non-Continuation arguments make these casts throw.
        return ((DocsPrefetchCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume result is checked before navigating back.
        ScheduleHelpers.throwIfFailure(result);
        BackNavigationKt.navigateBack(this.navController);
        return Unit.INSTANCE;
    }
}
