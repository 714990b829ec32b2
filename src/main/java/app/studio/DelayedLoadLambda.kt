package app.studio

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend function object that ignores the given scope and only hides the sheet (loader.hide()).
 */
class DelayedLoadLambda(private val loader: SheetState) : suspend (CoroutineScope) -> Unit {
    /** The compiled suspend lambda's form (sheet, completion); the completion is not kept. */
    constructor(loader: SheetState, completion: kotlin.coroutines.Continuation<Unit>?) : this(loader)

    override suspend fun invoke(scope: CoroutineScope) {
        loader.hide()
    }
}
