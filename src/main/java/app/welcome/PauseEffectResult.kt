package app.welcome

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult

/**
 * What the member sign-in screen's resume effect (DispatchLambda kind 24, RouteScreens' lifecycle
 * handler) hands back for the pause or dispose that follows: the resume only re-enables the start
 * after a launched sign-in, so a pause has nothing to undo.
 */
class PauseEffectResult : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() = Unit
}
