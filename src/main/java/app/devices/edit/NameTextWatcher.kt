/*
 * Listens for text edits and sends the finished text to one of two screens, picked by `kind`. Kind
 * 0 passes the device name to the name-and-icon edit ViewModel. Any other kind stores a trimmed
 * hub name and posts a validation state to the hub-name ViewModel's save-state LiveData. Only
 * `afterTextChanged` does any work.
 */
package app.devices.edit

import app.settings.ui.EditHubNameViewModel
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import app.ui.compose5.ComposeStateUtils
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.NameAndIconFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.EditHubNameFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.`EditHubNameViewModel$State` as State
import java.util.regex.Pattern

class NameTextWatcher(private val kind: Int, private val host: Fragment) : TextWatcher {
    private fun ignoreEdit(start: Int, before: Int, count: Int, text: CharSequence) {}
    private fun ignoreEditSecond(start: Int, before: Int, count: Int, text: CharSequence) {}
    private fun ignoreEditThird(start: Int, before: Int, count: Int, text: CharSequence) {}
    private fun ignoreEditFourth(start: Int, before: Int, count: Int, text: CharSequence) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(editText: Editable?) {
        if (kind == 0) {
            val editNameFragment = host as NameAndIconFragment
            // Empty text becomes null, so the ViewModel never gets "" for a device name.
            val newName = editText?.toString()?.let { if (it.isEmpty()) null else it }
            editNameFragment.editViewModel.updateName(newName)
        } else {
            // The host is cast according to `kind`. A NameAndIconFragment passed with a kind other
            // than 0 throws ClassCastException.
            val editHubNameFragment = host as EditHubNameFragment
            val input = editText?.toString()
            val finalInput = if (input?.isEmpty() == true) null else input
            val viewModel = editHubNameFragment.viewModel
            val trimmed = finalInput?.trim()
            // The trimmed name is stored before validation, so `hubName` is set even when the
            // state posted below is invalid.
            viewModel.hubName = trimmed
            val stateLiveData = viewModel.saveState

            // Input made only of spaces trims to "" and lands in INVALID_EMPTY.
            if (!trimmed.isNullOrEmpty()) {
                // Length is checked on the trimmed name and characters on the untrimmed input
                val isLengthValid = trimmed != null && trimmed.length <= 25
                val hasValidCharacters = finalInput != null && !Pattern.compile("[@.,]").matcher(finalInput).find()
                // "  ab.c " gives VALID for length (4 ≤ 25) but fails the character check, so it
                // becomes INVALID_CHARACTERS. A 30-character name containing '@' fails both checks
                // and becomes INVALID.
                val nextState = when {
                    isLengthValid && hasValidCharacters -> State.VALID
                    !isLengthValid && !hasValidCharacters -> State.INVALID
                    !hasValidCharacters -> State.INVALID_CHARACTERS
                    else -> State.INVALID_TOO_LONG
                }
                ComposeStateUtils.setLiveDataValue(stateLiveData, nextState)
            } else {
                ComposeStateUtils.setLiveDataValue(stateLiveData, State.INVALID_EMPTY)
            }
        }
    }
}
