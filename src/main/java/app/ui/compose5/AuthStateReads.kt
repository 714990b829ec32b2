package app.ui.compose5

import app.home5.State

// The member sign-in screen's state (app.home5.State) under the names AuthScreenContent reads it by.

/** The login step shows once the member sign-in has been launched. */
val State.showLogin: Boolean get() = getSignInLaunched

/** The error content shows while something went wrong. */
val State.hasError: Boolean get() = showSomethingWentWrong

/** The member policy panel is open. */
val State.policyVisible: Boolean get() = showMemberPolicy

/** The continue button is enabled (and stops loading) once getting started is possible. */
val State.startButtonEnabled: Boolean get() = getStartedButtonEnabled
