package poa

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import energy.poa.PoaScreenContent

/** The power-of-attorney screen's body as the compiled content lambda its scaffold invokes (showNavigationScreen). */
object PoaComposableSingletons {
    private val page: @Composable ColumnScope.() -> Unit = { PoaScreenContent() }

    /** Invoked with the scaffold's column scope, it draws [PoaScreenContent]. */
    val content: ComposableLambda = composableLambdaInstance(-1470315396, false, page)
}
