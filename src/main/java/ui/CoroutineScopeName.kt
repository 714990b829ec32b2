package ui

/**
 * A coroutine scope under the shrunk name the first commit's hand-lowered screens give it (CoroutineScope(context)
 * returns one; app.devices.onboarding.CreateProductSetScreenLambda's scope).
 */
typealias e = kotlinx.coroutines.CoroutineScope
