package app.compose

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A compiled composable body under its key, in the argument order the onboarding's Java holders build it (key, body,
 * tracked: DialogComposables, ScanComposables, OnboardingComposables): the runtime's composable lambda instance for
 * that body, so a lazy list item runs it.
 */
class RestartableLambda(key: Int, block: Any, tracked: Boolean) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)
