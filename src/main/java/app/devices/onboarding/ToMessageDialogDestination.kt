package app.devices.onboarding

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selravik.system2.R

/**
 * The add flow's message sheet ([com.selravik.system2.legacy_app.screens.dashboard.devices.add.MessageDialogFragment]):
 * [title] over [message]; [isCancelable] lets a tap outside or back close it (its button always does).
 */
data class ToMessageDialogDestination(val title: String, val message: String, val isCancelable: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.to_message_dialog

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("title", title)
            putString("message", message)
            putBoolean("isCancelable", isCancelable)
        }
}
