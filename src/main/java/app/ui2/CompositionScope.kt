package app.ui2

import androidx.compose.runtime.Composer

/** Composition reads under the holder name the Java route content calls them by (NavRouteContent route 12). */
object CompositionScope {
    /** The string resource [resId] read through [composer] ([app.ui2.stringResource]'s composer form). */
    @JvmStatic
    fun stringResource(composer: Composer, resId: Int): String = app.ui2.stringResource(composer, resId)
}
