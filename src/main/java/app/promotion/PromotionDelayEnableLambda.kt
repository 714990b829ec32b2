/*
 * Coroutine body that switches a Compose boolean state on after a fixed wait, so anything reading
 * that state recomposes once it flips.
 */
package app.promotion

import androidx.compose.runtime.MutableState
import com.selravik.system2.legacy_app.screens.dashboard.settings.promotion.PromotionFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Sets the flag to true once PromotionFragment.TIMEOUT has elapsed.
internal class PromotionDelayEnableLambda(
    private val enabled: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(p1: CoroutineScope) {
        // If the launching scope is cancelled during the wait, delay throws and the flag keeps its
        // old value.
        delay(PromotionFragment.TIMEOUT)
        enabled.value = true
    }
}
