/*
 * Coroutine body that, unless the state is showing the welcome-back view, requests focus on a
 * requester and then shows the software keyboard. create builds a fresh copy bound to a new
 * continuation, invoke runs that copy once with Unit, and invokeSuspend does all the work without
 * suspending.
 */
package app.devices.ui3;

import app.ui.compose5.ScheduleHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class ReleaseWhenInactive extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester $controller;
    public final SoftwareKeyboardController $inactivityTimeoutResource;
    public final JalraViaNameState $state;

    public ReleaseWhenInactive(JalraViaNameState jalraViaNameState, FocusRequester focusHandle, SoftwareKeyboardController errorScreens, Continuation continuation) {
        super(2, continuation);
        this.$state = jalraViaNameState;
        this.$controller = focusHandle;
        this.$inactivityTimeoutResource = errorScreens;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ReleaseWhenInactive(this.$state, this.$controller, this.$inactivityTimeoutResource, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, and the body never reads it.
        return ((ReleaseWhenInactive) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is passed through this helper before any UI work runs.
        ScheduleHelpers.throwIfFailure(obj);
        // With the welcome-back view showing, neither focus nor keyboard is touched.
        if (!this.$state.getShowWelcomeBack()) {
            // Focus is requested first and the keyboard is shown afterwards, and a null controller
            // leaves only the focus request.
            this.$controller.requestFocus();
            SoftwareKeyboardController errorScreens = this.$inactivityTimeoutResource;
            if (errorScreens != null) {
                ((SoftwareKeyboardController) errorScreens).show();
            }
        }
        // Always completes with Unit, since no step here suspends.
        return Unit.INSTANCE;
    }
}
