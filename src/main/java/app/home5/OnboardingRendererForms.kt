package app.home5

/**
 * The renderer for a view model held as nullable (DispatchLambda kind 25 casts its captured sign-in
 * actions to AuthActions?): the same renderer over that view model, which it needs for its clicks.
 */
fun OnboardingRenderer(viewModel: AuthActions?, kind: Int): OnboardingRenderer = OnboardingRenderer(viewModel!!, kind)
