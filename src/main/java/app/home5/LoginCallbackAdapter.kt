package app.home5

/** System back on the member sign-in's login step (AuthScreenContent.LoginButton's BackHandler): one step back. */
class LoginCallbackAdapter(private val actions: AuthActions) : () -> Unit {
    override fun invoke() = actions.goBack()
}
