/*
 * Coroutine body that reads a link from a Compose MutableState and, when it holds a string, passes
 * it to PrivacyViewModel.loadUrl. Nothing happens when the state holds null.
 */
package app.consent;

import kotlin.coroutines.Continuation;
import app.ui.compose5.ScheduleHelpers;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LinkLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read when the body runs, not when it is created, so the value current at that moment is
     * used.
     */
    public final MutableState linkState;
    public final PrivacyViewModel viewModel;

    public LinkLoadCoroutine(MutableState mutableState, PrivacyViewModel privacyViewModel, Continuation continuation) {
        super(2, continuation);
        this.linkState = mutableState;
        this.viewModel = privacyViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh body per launch keeps the same state holder and view model.
        return new LinkLoadCoroutine(this.linkState, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LinkLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(result);
        // The state must hold a String or null; another type throws ClassCastException here.
        String str = (String) this.linkState.getValue();
        if (str != null) {
            this.viewModel.loadUrl(str);
        }
        return Unit.INSTANCE;
    }
}
