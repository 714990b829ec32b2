package app.ui2;

import androidx.compose.runtime.Composer;

import app.hub.ui.SceneState;
import app.hub.ui.SceneViewModel;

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
}
