package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selravik.system2.R

/** The hub settings screen's navigation actions. */
object ObmeTixFragmentDirections {

    /**
     * Opens the firmware wizard for the promotion whose result arrived under [requestKey]; the
     * promotion's [result] bundle (its firmware link and name) becomes the wizard's arguments.
     */
    fun showFirmwareWizard(requestKey: String, result: Bundle): NavDirections = ShowFirmwareWizard(requestKey, result)

    private data class ShowFirmwareWizard(val requestKey: String, val result: Bundle) : NavDirections {
        override val actionId: Int get() = R.id.show_firmware_wizard
        override val arguments: Bundle get() = Bundle(result).apply { putString("requestKey", requestKey) }
    }
}
