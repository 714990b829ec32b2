package app.connection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The connection error as a lazy list item's content (energy.settings.remove.RemoveProfileActionLambda kind 3
 * adds it to a list): [ErrorItemContent], which needs the item scope.
 */
val ConnectionSource: @Composable LazyItemScope.() -> Unit = { ErrorItemContent() }
