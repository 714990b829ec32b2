package app.ui2

import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Runs [action] for every value of [flow] while the fragment's view is started, like the
 * activity's collectWithLifecycle (RoomScreen.kt); call it from onViewCreated. Collection ends
 * with the view.
 */
fun <T> Fragment.collectWithLifecycle(flow: Flow<T>, action: suspend (T) -> Unit) {
    flow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
        .onEach { action(it) }
        .launchIn(viewLifecycleOwner.lifecycleScope)
}
