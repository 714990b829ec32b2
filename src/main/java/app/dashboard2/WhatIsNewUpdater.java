/*
 * Sets the What's New spotlight in WhatIsNewViewModel.uiState from a Triple of Boolean, String and
 * CurrentUser. If the Boolean is true and the preferences say the control-anywhere spotlight was
 * not dismissed, the state gets a ControlAnywhere feature whose text resources depend on the user.
 * Otherwise it gets WhatIsNewFeature.None. Each write copies the current WhatIsNewUiState so its
 * other fields survive.
 */
package app.dashboard2;

import app.ui.compose5.ScheduleHelpers;

import com.selravik.system2.legacy_app.screens.dashboard.model.WhatIsNewFeature;
import com.selravik.system2.legacy_app.screens.dashboard.model.WhatIsNewUiState;
import com.selravik.system2.legacy_core.integration.CurrentUser;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WhatIsNewUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Triple received by invoke, unpacked in invokeSuspend.
     */
    public Object L$0;
    public final WhatIsNewViewModel $tmp0;

    public WhatIsNewUpdater(WhatIsNewViewModel whatIsNewViewModel, Continuation continuation) {
        super(2, continuation);
        this.$tmp0 = whatIsNewViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WhatIsNewUpdater whatIsNewUpdater = new WhatIsNewUpdater(this.$tmp0, continuation);
        whatIsNewUpdater.L$0 = obj;
        return whatIsNewUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WhatIsNewUpdater) create((Triple) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        Triple triple = (Triple) this.L$0;
        boolean booleanValue = ((Boolean) triple.getFirst()).booleanValue();
        String str = (String) triple.getSecond();
        CurrentUser currentUser = (CurrentUser) triple.getThird();
        WhatIsNewViewModel whatIsNewViewModel = this.$tmp0;
        // Dismissal is read from preferences on every emission, so a dismissal takes effect at the
        // next Triple.
        if (booleanValue && !whatIsNewViewModel.preferences.getIsControlAnywhereSpotlightDismissed()) {
            // texts depend on whether the user is global, has a value set, or neither
            MutableStateFlow stateFlow;
            // Global status is checked first and only for a non-null user, so a global user with a
            // non-null String still gets the global texts; a null user falls through to the String
            // check.
            Object value;
            // Each retry re-reads the value and copies it, so a concurrent write to another field
            // is kept rather than overwritten.
            do {
                stateFlow = whatIsNewViewModel.uiState;
            } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    ((WhatIsNewUiState) value)
                    .copy(new WhatIsNewFeature.ControlAnywhere(2132019659,
                    currentUser != null && currentUser.isGlobal() ? 2132019661 : str != null ? 2132019651 : 2132019658,
                    currentUser != null && currentUser.isGlobal() ? 2132017637 : str != null ? 2132018976 : 2132019113))));
        } else {
            MutableStateFlow stateFlow2 = whatIsNewViewModel.uiState;
            Object value2;
            // The loop body is empty: it retries until compareAndSet swaps in a copy with
            // WhatIsNewFeature.None.
            while (!stateFlow2.compareAndSet(value2 = stateFlow2.getValue(), ((WhatIsNewUiState) value2).copy(WhatIsNewFeature.None.INSTANCE))) {}
        }
        return Unit.INSTANCE;
    }
}
