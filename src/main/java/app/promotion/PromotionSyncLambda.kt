/*
 * Coroutine body that expands the given bottom sheet, suspending while it animates open.
 */
package app.promotion

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

internal class PromotionSyncLambda(
    private val repository: SheetState,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(p1: CoroutineScope) {
        repository.show()
    }
}
