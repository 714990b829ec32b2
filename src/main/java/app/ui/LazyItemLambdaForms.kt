package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The numbered title item ([titleItem]) under the name of its compiled lambda, as app.ui.compose.StateReducer
 * kind 2 draws its 101 items (0 to 100) with it.
 */
@Composable
fun LazyItemScope.LazyItemLambda(index: Int) = titleItem(index)(this)
