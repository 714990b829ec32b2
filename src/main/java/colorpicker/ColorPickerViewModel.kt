package colorpicker

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The colour picker's view model as its top bar uses it (OnboardingComposableLambda kind 3): back closes the picker.
 * Each top-bar action is sent once through [events] for the screen's host to carry out.
 */
class ColorPickerViewModel : ViewModel(), ColorPickerActions {
    private val channel = Channel<ColorPickerEvent>(Channel.BUFFERED)
    val events: Flow<ColorPickerEvent> = channel.receiveAsFlow()

    override fun goBack() {
        channel.trySend(ColorPickerEvent.Back)
    }
}

/** The actions of [ColorPickerViewModel] its top bar binds. */
interface ColorPickerActions {
    fun goBack()
}

/** What [ColorPickerViewModel] asks its screen's host to do. */
enum class ColorPickerEvent { Back }
