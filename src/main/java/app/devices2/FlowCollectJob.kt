package app.devices2

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope

// Runs the settle animation under the controller's mutex with default priority
fun flowCollectJob(owner: ScrollController, target: Float): suspend CoroutineScope.() -> Unit = {
    owner.hubState.mutate(MutatePriority.Default, scrollSettleJob(owner, target))
}
