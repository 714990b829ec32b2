package handlers

import androidx.compose.ui.platform.SoftwareKeyboardController
import labeling.LabelEditActions
import naming.NameEditActions

/**
 * A tap on an editor's icon (ComposeLambdaWrapper kinds 1 and 2 create kinds 11 and 12): hides the software keyboard,
 * then tells the editor's view model (11: the name editor's, 12: the label editor's) that its icon was tapped.
 */
class KeyboardHideAction(
    private val kind: Int,
    private val keyboard: SoftwareKeyboardController?,
    private val viewModel: Any,
) : () -> Unit {
    override fun invoke() {
        keyboard?.hide()
        when (kind) {
            11 -> (viewModel as NameEditActions).onIconClick()
            12 -> (viewModel as LabelEditActions).onIconClick()
            else -> throw IllegalArgumentException("No keyboard hide action of kind $kind")
        }
    }
}
