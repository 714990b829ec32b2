package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.hub.ui.SceneState;
import app.hub.ui.SceneViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The base of the sound-control dialog states (app.dialog2.SuccessState, NoDialogState: one instance each, told
 * apart by identity), under the name the compiled files give it; it also carries the settings dialog's composable
 * in the static form the compiled lambdas call (app.compose.lambdas.ComposeLambda), forwarding to the Kotlin
 * composable of SettingsDialogKt.kt.
 */
public abstract class SettingsDialogKt {

    protected SettingsDialogKt() {
    }

    /** The scene list with the dialog its state asks for on top (StateDialog in SettingsDialogKt.kt). */
    public static void StateDialog(SceneState state, SceneViewModel viewModel, Composer composer, int changed) {
        SettingsDialogKtKt.StateDialog(state, viewModel, composer, changed);
    }

    /**
     * The full-screen overlay dialog that its close button or a tap on the scrim closes (OverlayDialog in
     * SettingsDialogKt.kt, the modifier given), as the compiled restart lambda app.injection.ComposeRouteLambda calls it.
     */
    public static void CloseDialog(Modifier modifier, Function0<Unit> onCloseClick, Composer composer, int changed) {
        SettingsDialogKtKt.OverlayDialog(modifier, onCloseClick, composer, changed, 0);
    }
}
