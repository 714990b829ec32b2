/*
 * Turns each name-validation state of the name-and-icon screen into the action button's enabled
 * flag and the name field's error. The Valid state is the only one that enables the button.
 */
package app.devices.edit

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.NameAndIconFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.NameState

class NameStateCollector(private val fragment: NameAndIconFragment) {

    suspend fun emit(state: NameState) {
        // The `!!` throws if a state arrives after the fragment's view binding is gone.
        val binding = fragment.binding!!
        val nextCursorPosition = binding.actionButton

        when (state) {
            is NameState.Unvalidated, NameState.Empty -> {
                nextCursorPosition.setEnabled(false)
            }
            is NameState.Valid -> {
                // Error display is switched off and the text cleared, so an earlier Invalid
                // message does not stay visible.
                binding.nameInputLayout.setErrorEnabled(false)
                binding.nameInputLayout.setError(null)
                nextCursorPosition.setEnabled(true)
            }
            is NameState.Invalid -> {
                binding.nameInputLayout.setErrorEnabled(true)
                binding.nameInputLayout.setError(state.errorMessage)
                nextCursorPosition.setEnabled(false)
            }
        }
    }
}
