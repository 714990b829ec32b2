package textinput

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The suggestion input's focus effect (ComposeLambdaWrapper's default kind launches it keyed on the state's
 * focusRequest): while the input asks for it, focuses the field through [target] and shows the keyboard. The compiled
 * form hands a completion as the last value (null when built in composition); the effect keeps none.
 */
class FocusEffect(
    private val state: SuggestionInputState,
    private val target: FocusRequester,
    private val keyboard: SoftwareKeyboardController?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (state.focusRequest && !state.isLocked) {
            target.requestFocus()
            keyboard?.show()
        }
    }
}
