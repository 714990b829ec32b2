/*
 * Backs lazy lookups for DevicesAddActivity as a Function0. An integer mode picks which activity
 * property is read, and that read happens on each call to invoke(). The same kind of result is
 * reachable under several modes.
 */
package app.devices.onboarding

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.DevicesAddActivity

/** Lazily supplies the activity's intent extras or its view model providers, selected by [mode]. */
internal class DevicesAddActivityAccessor(
    private val activity: DevicesAddActivity,
    private val mode: Int,
) : Function0<Any?> {
    /**
     * Mode 0 gives the intent extras; 1, 4 and 7 give defaultViewModelProviderFactory; 2, 5 and 8 give viewModelStore; any other mode
     * gives defaultViewModelCreationExtras.
     */
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val intent = activity.intent
                // With no intent, extras becomes null and the throw below reports a null Intent.
                // An intent that has no extras fails earlier, with a separate message.
                val extras = if (intent != null) {
                    intent.extras
                        ?: throw IllegalStateException("Activity $activity has null extras in $intent")
                } else {
                    null
                }
                return extras
                    ?: throw IllegalStateException("Activity $activity has a null Intent")
            }

            1 -> {
                return activity.defaultViewModelProviderFactory
            }

            2 -> {
                return activity.viewModelStore
            }

            4 -> {
                return activity.defaultViewModelProviderFactory
            }

            5 -> {
                return activity.viewModelStore
            }

            7 -> {
                return activity.defaultViewModelProviderFactory
            }

            8 -> {
                return activity.viewModelStore
            }

            else -> {
                // Modes 3, 6 and any negative or unlisted number end up here.
                return activity.defaultViewModelCreationExtras
            }
        }
    }
}
