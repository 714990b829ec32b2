@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import studio.StudioScreenScope

/** The studio screen's content (the top-level [StudioScreenContent] value of this package), read once. */
private val studioScreenContentBody: @Composable StudioScreenScope.() -> Unit get() = StudioScreenContent

/**
 * The studio screen's content as the compiled body Defaults.java wraps (StudioScreenContentBody.instance; the
 * exit-confirm dialog reads it as Defaults.dialogContent): invoked as (scope, composer, changed), it runs that content.
 * (A class named StudioScreenContent would conflict with the package's top-level value of that name.)
 */
class StudioScreenContentBody private constructor() : Function3<StudioScreenScope, Composer, Int, Unit> {

    // Called in the handed composer (a composable lambda value is no Function3 at run time).
    override fun invoke(scope: StudioScreenScope, composer: Composer, changed: Int) =
        invokeComposable(composer) { studioScreenContentBody(scope) }

    companion object {
        @JvmField
        val instance = StudioScreenContentBody()
    }
}
