package adapters

import androidx.lifecycle.Lifecycle
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.LanroVikTwoSuggestionsFragment
import kotlinx.coroutines.flow.update

/**
 * A one-value handler over a fragment (LambdaDispatcher). Kind 15: the two-button remote's suggestions screen
 * (ShortcutSuggestions.SuggestionsScreen) hands each lifecycle event of its owner: the button animation plays while
 * the screen is resumed and stops when it pauses, as the fragment's own screen does through its view model.
 */
class FragmentAction(private val fragment: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            15 -> {
                val viewModel = (fragment as LanroVikTwoSuggestionsFragment).viewModel
                val playing = when (value as Lifecycle.Event) {
                    Lifecycle.Event.ON_RESUME -> true
                    Lifecycle.Event.ON_PAUSE -> false
                    else -> return
                }
                viewModel.mutableUiState.update {
                    it.copy(lanroVik2LottieAnimationState = it.lanroVik2LottieAnimationState.copy(isPlaying = playing))
                }
            }
            else -> throw IllegalArgumentException("FragmentAction kind $kind has no handler")
        }
    }
}
