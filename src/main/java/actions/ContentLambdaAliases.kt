package actions

// The name app.compose.lambdas.ContentLambda imports under this package, as a type alias of the class it stands for.

/** The merged click wrapper that runs its action (the update card's button: kind 28). */
typealias ActionInvoker = app.settings.ui.ActionWrapper
