/*
 * Names what ConnectionFragment's button does; NO_ACTION hides the button.
 */
package com.selravik.system2.legacy_app.screens.error

enum class Action {
  RETRY, OPEN_TROUBLESHOOTING, OPEN_WIFI_SETTINGS, NO_ACTION, OPEN_WELCOME_BACK
}
