package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LocalLifecycleOwner

/** The remove-profile screen's web view effect under the holder name the Java route content calls (NavRouteContent route 11). */
object WebViewLaunchEffects {
    /**
     * Runs [effects] each time the screen resumes, again whenever [launchState] changes (a web view
     * to be launched, launched, closed): on [lifecycleOwner]'s lifecycle, or the composition's when
     * none is given.
     */
    @JvmStatic
    @Composable
    fun WebViewLaunchEffect(
        launchState: Any?,
        lifecycleOwner: LifecycleOwner?,
        effects: LifecycleResumePauseEffectScope.() -> LifecyclePauseOrDisposeEffectResult,
    ) {
        LifecycleResumeEffect(launchState, lifecycleOwner = lifecycleOwner ?: LocalLifecycleOwner.current, effects = effects)
    }
}
