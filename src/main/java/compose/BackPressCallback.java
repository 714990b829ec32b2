/*
 * Back-press callback that reads its handler from a Compose MutableState on each press and runs
 * it, so a new handler takes effect without registering again.
 */
package compose;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public final MutableState handlerState;

    public BackPressCallback(boolean enabled, MutableState handlerState) {
        super(enabled);
        this.handlerState = handlerState;
    }

    /**
     * The state's value must be a Function0 or this cast throws ClassCastException.
     */
    @Override
    public final void handleOnBackPressed() {
        ((Function0) handlerState.getValue()).invoke();
    }
}
