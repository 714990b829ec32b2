/*
 * Reacts to values from the data-privacy screen's observed data, with type choosing how a value is
 * read. With type 0 the value is a Consent that sets the fragment's title, message and switch
 * state. Any other type treats it as a save State and, on SAVED, navigates to the shared success
 * destination. A null value throws through the non-null assertion in either branch.
 */
package app.settings

import timber.log.Timber

import app.ui2.DialogUtils
import app.navigation.args.GlobalSuccessDestination as GlobalToSuccessDestination
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode
import com.selravik.system2.legacy_app.screens.dashboard.settings.DataConsentViewModel.Consent
import com.selravik.system2.legacy_app.screens.dashboard.settings.DataConsentViewModel.State
import com.selravik.system2.legacy_app.screens.dashboard.settings.DataPrivacyFragment
import com.selravik.system2.R

class DataPrivacyObserver(
    private val fragment: DataPrivacyFragment,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(state: Any?) {
        when (type) {
            0 -> {
                // NOT_SET and any other value leave the texts and switch as they are.
                when (state!!) {
                    Consent.ENABLED -> {
                        fragment.titleState.value = fragment.getString(
                            R.string.data_consent_title_enabled
                        )
                        fragment.messageState.value = fragment.getString(
                            R.string.data_consent_descr_enabled
                        )
                        fragment.consentState.value = true
                    }

                    Consent.DISABLED -> {
                        fragment.titleState.value = fragment.getString(
                            R.string.data_consent_title_disabled
                        )
                        fragment.messageState.value = fragment.getString(
                            R.string.data_consent_descr_disabled
                        )
                        fragment.consentState.value = false
                    }

                    else -> Unit
                }
            }

            else -> {
                when (state!!) {
                    // Pops back to the given destination without removing it, with the save
                    // button's text as title and no description.
                    State.SAVED -> {
                        DialogUtils.findNavController(fragment).navigate(
                            GlobalToSuccessDestination(
                                exitMode = NavigationExitMode.POP_BACKSTACK,
                                destination = 2131427639,
                                popInclusive = false,
                                title = fragment.getString(R.string.button_save),
                                description = "",
                                isAddDeviceFlow = false,
                            )
                        )
                    }

                    // A failed save is ignored here; other states, such as SAVING or CACHED, are
                    // logged as unhandled.
                    State.FAILED -> Unit
                    else -> Timber.w("Unhandled consent state: $state")
                }
            }
        }
    }
}
