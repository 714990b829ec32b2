package observers

import androidx.fragment.app.Fragment
import app.ui2.collectFlow as collectFlowWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow

/** app.ui2's Fragment.collectFlow (collected while the fragment is started) under the package the room reordering screen imports it from. */
fun <T : Any> Fragment.collectFlow(flow: MutableStateFlow<T>, action: suspend (T) -> Unit) =
    collectFlowWithLifecycle(flow, action)
