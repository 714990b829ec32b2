@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

// The app bar and the themed destination under the name AppScaffold, in the forms their callers use.

/**
 * The app's top app bar ([app.ui.compose5.AppScaffold]) in the compiled form the hand-lowered
 * scaffold (app.ui.compose7.ScaffoldLambda) calls: the title, navigation icon and actions as
 * compiled composable lambdas, the composer, the changed flags and the defaults mask (a set bit 0 to
 * 2 leaves that slot empty).
 */
fun AppScaffold(
    title: Function2<Composer, Int, Any?>?,
    navigationIcon: Function2<Composer, Int, Any?>?,
    actions: Function3<RowScope, Composer, Int, Any?>?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = invokeComposable(composer) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    app.ui.compose5.AppScaffold(
        title = { if (given(0)) title?.invoke(currentComposer, 0) },
        navigationIcon = { if (given(1)) navigationIcon?.invoke(currentComposer, 0) },
        actions = { if (given(2)) actions?.invoke(this, currentComposer, 0) },
    )
}

/** A destination at [route] whose [content] is drawn in the app theme ([AppTheme.Theme]). */
fun NavGraphBuilder.AppScaffold(route: String, content: @Composable () -> Unit) =
    composable(route) { AppTheme.Theme(content = content) }
