package app.home5

/**
 * What the sign-in onboarding screens (policy panel, login, error and the cancel dialog) can ask
 * of their view model: the screens' composables and click handlers call these, the view model
 * behind the screens implements them.
 */
interface AuthActions {
    fun onBack()
    fun onLogin()
    fun onDismiss()
    fun onCreateAccount()
    fun onForgotPassword()
    fun onRetry()
    fun onSkip()

    fun login()
    fun goBack()

    fun showPolicy()
    fun hidePolicy()

    fun showCancelDialog()
    fun hideCancelDialog()
    fun cancelOnboarding()
}
