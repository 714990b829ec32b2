package defaults

/**
 * The compiled constant click lambdas under the name LambdaDispatcher's wake-up colour row takes them by
 * (`DefaultAction(27)`, the level row's click): the same class as app.estimate.ComposeLambda's StaticAction.
 */
typealias DefaultAction = staticaction.StaticAction
