package preference

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A yes/no question's view model (ScreenSectionLambda kind 25, the boolean options): the answer given, null until
 * one of the two rows is chosen.
 */
class PreferenceViewModel : ViewModel() {
    private val state = MutableStateFlow<Boolean?>(null)
    val answer: StateFlow<Boolean?> get() = state

    fun onAnswer(value: Boolean) {
        state.value = value
    }
}

/** A yes/no row's tap (ScreenSectionLambda kind 25): [kind] 0 answers yes, 1 answers no. */
class PreferenceCallbacks(@JvmField val viewModel: PreferenceViewModel, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.onAnswer(true)
            1 -> viewModel.onAnswer(false)
        }
    }
}
