@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

/**
 * The app's strings as the compiled composables read them with their composer (LambdaDispatcher's bodies): the
 * context of the composition resolves [id], formatted with the given arguments where there are any.
 */
object Strings {
    @JvmStatic
    fun string(composer: Composer, id: Int): String = composer.consume(LocalContext).getString(id)

    @JvmStatic
    fun formatted(id: Int, args: Array<Any?>, composer: Composer): String =
        composer.consume(LocalContext).getString(id, *args)
}
