/*
 * Sends the consent choice to the hub and reports progress through the view model's LiveData:
 * SAVING first, then SAVED or FAILED.
 */
package app.settings

import com.selravik.system2.legacy_app.screens.dashboard.settings.DataConsentViewModel.Consent
import com.selravik.system2.legacy_app.screens.dashboard.settings.DataConsentViewModel.State
import com.selravik.system2.legacy_core.model.StateAttributesHelper

class SaveConsentCoroutine(
    private val viewModel: ConsentViewModel,
    private val cookiesAccepted: Boolean,
) {

    suspend operator fun invoke() {
        viewModel.state.postValue(State.SAVING)
        try {
            // Any Throwable from building or sending the attributes becomes the result, so a
            // failure posts FAILED instead of escaping.
            val dtos = StateAttributesHelper.dataConsent(doConsent = cookiesAccepted)
            viewModel.devicesRepository.editDeviceOnHub(dtos)
            null
        } catch (t: Throwable) {
            t
        }.also {
            if (it == null) {
                viewModel.state.postValue(State.SAVED)
                // Follows the view model's cookiesAccepted field, not this class's parameter.
                viewModel.consent.postValue(
                    if (viewModel.cookiesAccepted == true)
                        Consent.ENABLED else Consent.DISABLED
                )
            } else
                viewModel.state.postValue(State.FAILED)
        }
        // Cleared after success and failure alike.
        viewModel.cookiesAccepted = null
    }
}
