package app.devices.onboarding

import android.app.Activity.RESULT_OK
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectSoundFragment
import ui.createEmptyConfig
import ui.createExitConfig

/**
 * Navigation step run against the fragment. Variant 0 leaves the activity with RESULT_OK, and any
 * other value sends an empty config.
 */
class NavigationTask(val fragment: SelectSoundFragment, val variant: Int) :
    Runnable {
    override fun run() {
        when (variant) {
            0 -> {
                // The post-code string is formatted into the description message as its argument.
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
                fragment.navigation.navigate(createEmptyConfig())
            }
        }
    }
}
