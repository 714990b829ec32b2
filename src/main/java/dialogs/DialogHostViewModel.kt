package dialogs

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The view model of a screen that shows its dialogs in an overlay (OnboardingComposableLambda kind 6): the
 * dialog shown ([dialog], null for none); dismissing the overlay hides them all.
 */
class DialogHostViewModel : ViewModel(), DialogActions {
    private val _dialog = MutableStateFlow<Any?>(null)
    val dialog: StateFlow<Any?> = _dialog.asStateFlow()

    /** Shows [dialog] in the overlay. */
    fun showDialog(dialog: Any) {
        _dialog.value = dialog
    }

    override fun hideAllDialogs() {
        _dialog.value = null
    }
}

/** The action the dialog overlay binds to its dismissal. */
interface DialogActions {
    fun hideAllDialogs()
}
