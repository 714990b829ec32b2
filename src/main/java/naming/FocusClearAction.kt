package naming

import androidx.compose.ui.focus.FocusManager

/**
 * A tap on an editor's background (ComposeLambdaWrapper kinds 1, 2 and 7 create kinds 0, 1 and 3): clears the focus,
 * which closes the keyboard and ends the text field's editing.
 */
class FocusClearAction(private val focusManager: FocusManager, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1, 3 -> focusManager.clearFocus()
            else -> throw IllegalArgumentException("No focus action of kind $kind")
        }
    }
}
