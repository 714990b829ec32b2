/*
 * Runs one navigation step for a SelectSoundFragment as a Runnable: variant 0 leaves the activity
 * through a success screen carrying RESULT_OK, a title and a message built from a post code
 * string, while any other variant navigates to the destination built by createEmptyConfig.
 */
package app.devices.onboarding

import android.app.Activity.RESULT_OK
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectSoundFragment
import app.ui2.hiccupDestination as createEmptyConfig
import app.ui2.successDestination

class NavigationTask(val fragment: SelectSoundFragment, val variant: Int) :
    Runnable {
    override fun run() {
        when (variant) {
            0 -> {
                // The post code string fills the format argument of the devices_post_code_message
                // text.
                val listaDeItemsViewModel = fragment.getString(R.string.devices_romania_post_code)
                fragment.navigation.navigate(
                    createExitConfig(
                        mode = NavigationExitMode.EXIT_ACTIVITY,
                        resultCode = RESULT_OK,
                        title = fragment.getString(R.string.common_calls_countdown_pick_resume_label),
                        description = fragment.getString(R.string.devices_post_code_message, listaDeItemsViewModel)
                    )
                )
            }

            else -> {
                // No title, message or result code is set on this path.
                fragment.navigation.navigate(createEmptyConfig())
            }
        }
    }
}

/**
 * The success screen that ends the speaker's room assignment: [resultCode] is the destination the
 * success screen returns to (-1, none, when the activity exits), as DeviceEditParams names it.
 */
private fun createExitConfig(mode: NavigationExitMode, resultCode: Int, title: String?, description: String?) =
    successDestination(mode, resultCode, title, description)
