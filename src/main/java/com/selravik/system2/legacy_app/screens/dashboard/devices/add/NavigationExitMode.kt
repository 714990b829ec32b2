/*
 * Three exit choices: finish the activity, pop the back stack, or navigate onward.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add

enum class NavigationExitMode {
    EXIT_ACTIVITY,
    POP_BACKSTACK,
    NAVIGATE_TO
}
