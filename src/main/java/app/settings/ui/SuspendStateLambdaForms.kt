package app.settings.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * [SuspendStateLambda] in the form ConfiguredLambda (kind 10) launches it: a material3 sheet and a
 * launch block. Like the lowered coroutine, it hides the sheet and ends when the sheet is hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
fun SuspendStateLambda(source: SheetState, completion: Continuation<Any?>?): suspend CoroutineScope.() -> Unit =
    { source.hide() }
