package lifecycle

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

/** The scope a resume effect runs in (the energy profile removal's web view launcher is created in it). */
typealias LifecycleEffectScope = LifecycleResumePauseEffectScope

/**
 * What a resume effect hands back for the pause or dispose that follows: [onLaunch] runs then
 * (the app pauses when the launched web view opens).
 */
interface LifecycleEffectResult : LifecyclePauseOrDisposeEffectResult {
    fun onLaunch()

    override fun runPauseOrOnDisposeEffect() = onLaunch()
}
