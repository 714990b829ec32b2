package app.ui.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import studio.StudioScreenScope

/** The studio screen's content (the top-level [StudioScreenContent] value of this package), read once. */
private val studioScreenContentBody: @Composable StudioScreenScope.() -> Unit get() = StudioScreenContent

/**
 * The studio screen's content as the compiled body Defaults.java wraps (StudioScreenContentBody.instance; the
 * exit-confirm dialog reads it as Defaults.dialogContent): invoked as (scope, composer, changed), it runs that content.
 * (A class named StudioScreenContent would conflict with the package's top-level value of that name.)
 */
class StudioScreenContentBody private constructor() : Function3<StudioScreenScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: StudioScreenScope, composer: Composer, changed: Int) =
        (studioScreenContentBody as Function3<StudioScreenScope, Composer, Int, Unit>).invoke(scope, composer, changed)

    companion object {
        @JvmField
        val instance = StudioScreenContentBody()
    }
}
