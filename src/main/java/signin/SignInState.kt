package signin

/** What the sign-in screen shows: the [dialog] over its content. */
data class SignInState(val dialog: SignInDialog = SignInDialog.None)

/** What the sign-in screen hands to its host, once. */
sealed interface SignInEvent {
    /** Network and location are there: the host goes on with the sign-in. */
    data object SignIn : SignInEvent
}
