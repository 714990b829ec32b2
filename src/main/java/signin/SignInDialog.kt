package signin

/** The dialog the sign-in screen shows over its content (app.ui2's StateDialog), or [None]. */
sealed interface SignInDialog {
    /** No dialog. */
    data object None : SignInDialog

    /** No network to sign in over: a notice with one button that closes it. */
    data object NetworkError : SignInDialog

    /** Location is off: a notice whose first button opens the location settings, its second closes it. */
    data object LocationDisabled : SignInDialog

    /** Why to sign in (components.InfoDialog). */
    data object Info : SignInDialog
}
