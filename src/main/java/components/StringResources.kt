package components

import androidx.compose.runtime.Composer

/** String resources read through the caller's composer, under the name the settings screens read them by. */
object StringResources {
    /** The string [id] in the composition's context ([ResourceStrings.get]). */
    @JvmStatic
    fun string(composer: Composer, id: Int): String = ResourceStrings.get(composer, id)
}
