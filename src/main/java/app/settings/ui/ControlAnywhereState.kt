/*
 * Holds the email verification state, the email address and the enabled flag for Control Anywhere.
 */
package app.settings.ui

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.EmailVerifyState

data class ControlAnywhereState(
  val emailState: EmailVerifyState,
  val email: String?,
  val controlAnywhereEnabled: Boolean
)
