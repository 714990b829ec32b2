package app.start

/**
 * What StartActivity does once the bootstrap is done. StartViewModel sends exactly one of these,
 * and DispatchLambda case 1 acts on it.
 */
sealed class StartActivityEvent

/**
 * The destinations that carry no data: Home opens the intro (the terms are not accepted yet) and
 * Sandbox opens the sandbox activity.
 */
sealed class StartTarget : StartActivityEvent() {
    data object Home : StartTarget()

    data object Sandbox : StartTarget()
}
