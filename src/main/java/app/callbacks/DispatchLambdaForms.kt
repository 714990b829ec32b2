package app.callbacks

/**
 * DispatchLambda's bound form (the member sign-in's login step, `DispatchLambda(actions, AuthActions::onAction)`):
 * [action] run on [receiver] with each value the lambda is handed, where the kind-number form picks a body by index.
 */
fun <R, P> DispatchLambda(receiver: R, action: (R, P) -> Unit): (P) -> Unit = { value -> action(receiver, value) }
