package app.ui2

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** String resources read in composition, under the name the update screens read them by. */
object StringResources {
    /** The string [id]. */
    @Composable
    fun get(@StringRes id: Int): String = androidx.compose.ui.res.stringResource(id)

    /** The string [id] formatted with [args]. */
    @Composable
    fun format(@StringRes id: Int, vararg args: Any): String = androidx.compose.ui.res.stringResource(id, *args)
}
