/*
 * Coroutine body that launches a RegionSelectionObserver for its PrivacyViewModel as a child of
 * the scope it receives and returns at once, leaving the observer running on its own.
 */
package app.consent;

import kotlin.coroutines.Continuation;
import app.ui.compose5.ScheduleHelpers;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class NavigateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrivacyViewModel viewModel;
    /**
     * Scope from invoke, kept by create so invokeSuspend can launch into it.
     */
    public Object scope;

    public NavigateCoroutine(PrivacyViewModel privacyViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = privacyViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        NavigateCoroutine navigateCoroutine = new NavigateCoroutine(this.viewModel, continuation);
        navigateCoroutine.scope = value;
        return navigateCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A non-CoroutineScope argument fails this cast.
        return ((NavigateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(result);
        // No extra context and CoroutineStart.DEFAULT, so the observer uses the scope's context,
        // is scheduled right away and is cancelled along with the scope.
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegionSelectionObserver(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
