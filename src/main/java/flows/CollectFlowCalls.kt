package flows

import androidx.fragment.app.Fragment
import app.ui2.collectFlow as collectFlowWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** app.ui2's Fragment.collectFlow under the package the integration fragments import it from. */
fun <T : Any> Fragment.collectFlow(flow: MutableStateFlow<T>, action: suspend (T) -> Unit) =
    collectFlowWithLifecycle(flow, action)

/**
 * The same lifecycle-bound collection for a read-only state flow (a view model's derived state):
 * collected while the fragment is started, in its view's lifecycle scope.
 */
fun <T : Any> Fragment.collectFlow(flow: kotlinx.coroutines.flow.StateFlow<T>, action: suspend (T) -> Unit) {
    flow.flowWithLifecycle(lifecycle).onEach { action(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
}
