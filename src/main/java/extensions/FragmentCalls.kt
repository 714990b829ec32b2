package extensions

import androidx.fragment.app.Fragment
import app.ui2.collectFlow as collectWhileStarted
import app.ui2.debounceClicks as debounceButtonClicks
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.MutableStateFlow

// app.ui2's fragment and button helpers under the package the room colour screen imports them from.

/** Collects [flow] into [action] while the fragment is started (app.ui2's Fragment.collectFlow). */
fun <T : Any> Fragment.collectFlow(flow: MutableStateFlow<T>, action: suspend (T) -> Unit) =
    collectWhileStarted(flow, action)

/** Debounced button clicks (app.ui2's, a lambda's form). */
fun MaterialButton.debounceClicks(onClickListener: () -> Unit) = debounceButtonClicks(onClickListener = onClickListener)
