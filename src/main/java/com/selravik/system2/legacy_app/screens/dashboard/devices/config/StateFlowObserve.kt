package com.selravik.system2.legacy_app.screens.dashboard.devices.config

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Hands this state's values to [onValue] while [owner] is started, as LiveData.observe does (the
 * remote config screen observes its view model's StateFlow state this way).
 */
fun <T> StateFlow<T>.observe(owner: LifecycleOwner, onValue: (T) -> Unit) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { collect { onValue(it) } }
    }
}
