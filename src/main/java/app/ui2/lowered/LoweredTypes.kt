package app.ui2.lowered

import androidx.compose.foundation.lazy.LazyListScope

/**
 * A lazy list's content block (LazyListScope.() -> Unit), the raw Function1 the hand-lowered
 * screens cast their remembered list content to (ObmeTixScreens imports it as Function1).
 */
typealias LazyListContent = Function1<LazyListScope, Unit>
