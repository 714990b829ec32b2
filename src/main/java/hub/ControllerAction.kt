package hub

import androidx.compose.ui.platform.SoftwareKeyboardController
import app.devices.ui3.JalraViaNameViewModel
import app.ui2.dismissWelcomeBack

/**
 * The hub name step's two actions (app.ui2.dialogContent): [mode] 0, Next: the keyboard closes
 * and the name is saved; 1, the welcome-back notice's button: the notice closes.
 */
class ControllerAction(
    private val keyboard: SoftwareKeyboardController?,
    private val viewModel: JalraViaNameViewModel,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                keyboard?.hide()
                viewModel.submitName()
            }
            else -> viewModel.dismissWelcomeBack()
        }
    }
}
