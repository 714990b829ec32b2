/*
 * A callable observer whose behaviour is chosen by kind. With kind 0 it receives a name-validation
 * State from the edit-hub-name view model and sets the name field's error text and the save
 * button's enabled state, navigating away when the state is SAVED. With any other kind it ignores
 * its argument, reads the view model's current state and, unless that state is invalid, hides the
 * keyboard and submits. Both paths dereference fragment.binding with !!, so they must only run
 * while the fragment's view exists.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.settings.ui

import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService
import androidx.navigation.ActionOnlyNavDirections
import app.observer.NavigationHelper
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.EditHubNameFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.`EditHubNameViewModel$State` as State

class EditHubNameObserver(
    private val fragment: EditHubNameFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as State
                with(fragment.binding!!) {
                    val text = nameInput.text?.trim()
                    // Blank input overrides the state: "   " trims to empty, so no error is shown
                    // and save stays disabled, and even SAVED does not navigate.
                    if (text.isNullOrEmpty()) {
                        nameLayout.error = null
                        saveButton.isEnabled = false
                    } else {
                        when (state) {
                            State.VALID -> {
                                nameLayout.error = null
                                saveButton.isEnabled = true
                            }

                            State.INVALID -> {
                                nameLayout.error = fragment.getString(R.string.invalid)
                                saveButton.isEnabled = false
                            }

                            State.INVALID_CHARACTERS -> {
                                nameLayout.error = fragment.getString(R.string.msg_invalid_characters)
                                saveButton.isEnabled = false
                            }

                            State.INVALID_TOO_LONG -> {
                                nameLayout.error = fragment.getString(R.string.msg_invalid_characters_too_long)
                                saveButton.isEnabled = false
                            }

                            // Shown like blank input, with no error message, because an empty name
                            // is not an input mistake to flag.
                            State.INVALID_EMPTY -> {
                                nameLayout.error = null
                                saveButton.isEnabled = false
                            }

                            // Navigation leaves the button and error untouched; the fixed action
                            // id is passed without arguments.
                            State.SAVED -> {
                                NavigationHelper.navigate(
                                    fragment,
                                    ActionOnlyNavDirections(2131428500),
                                    null
                                )
                            }

                            else -> {}
                        }
                    }
                }
            }

            else -> {
                // A null state (no value yet) is not in the invalid list, so submission goes
                // ahead.
                val state = fragment.viewModel.state.value
                // Every invalid state blocks submission here; the keyboard is hidden before submit.
                if (state !in listOf(State.INVALID, State.INVALID_CHARACTERS, State.INVALID_TOO_LONG, State.INVALID_EMPTY)) {
                    // If no InputMethodManager is available, hiding the keyboard is skipped but
                    // submit still runs.
                    fragment.requireContext().getSystemService<InputMethodManager>()?.let { keyboard ->
                        keyboard.hideSoftInputFromWindow(
                            fragment.binding!!.root.windowToken,
                            0
                        )
                    }
                    fragment.viewModel.submit()
                }
            }
        }
    }
}
