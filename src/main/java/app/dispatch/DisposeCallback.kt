package app.dispatch

import androidx.compose.runtime.DisposableEffectResult
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * What a settings sheet's DisposableEffect returns (ControlAnywhereEffect kind 0 with [kind] 7,
 * UserProfilesFragmentCallbacks kind 0 with [kind] 8). The effect stays in composition only while
 * the sheet is not hidden, so disposing it means the user closed the sheet: the screen is left,
 * as UserProfilesComposable2's onDispose does. When the fragment is no longer resumed (its view is
 * being torn down because the user already navigated away), nothing more happens, so the screen
 * is never left twice.
 */
class DisposeCallback(
    private val fragment: Fragment,
    @JvmField val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        if (fragment.isResumed) {
            fragment.findNavController().navigateUp()
        }
    }
}
