@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/** String resources read through the caller's composer (the hand-lowered form of stringResource). */
object ResourceStrings {
    /** The string [id] in the composition's context. */
    @JvmStatic
    fun get(composer: Composer, id: Int): String = composer.consume(LocalContext).getString(id)

    /** The string [id] formatted with [args], in the composition's configuration. */
    @JvmStatic
    fun format(id: Int, args: Array<Any?>, composer: Composer): String {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(id, *args)
    }
}
