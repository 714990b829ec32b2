package energy.poa

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect

// Runs the view model work only while the owner is resumed.
internal suspend fun LifecycleOwner.PoaLifecycleCollector(poaViewModel: PoaViewModel) =
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // collect() drops the values. The collection is cancelled when the owner leaves RESUMED
        // and restarted on each resume.
        poaViewModel.stateFlow().collect()
    }
