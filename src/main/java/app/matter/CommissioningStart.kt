package app.matter

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts commissioning from [activity] (the landing's DISMISS, or its start button): the view model's compiled
 * commissioning call (MatterPairingAction: Play services' commissioning flow for the pairing code the landing holds,
 * with the app's commissioning service) runs in the view model's scope.
 */
@Suppress("UNCHECKED_CAST")
fun MatterViewModel.startCommissioning(activity: ComponentActivity) {
    viewModelScope.launch(block = MatterPairingAction(this, null, activity) as suspend CoroutineScope.() -> Unit)
}
