@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource as libraryColorResource

/** Colour resources for the hand-lowered composables that pass the composer themselves. */
object ColorResources {

    /** The colour resource [id] in the current configuration, through the library's colorResource. */
    @JvmStatic
    fun color(composer: Composer, id: Int): Color = invokeComposableForResult(composer) { libraryColorResource(id) }

    /** [color] under the name other screens call it by. */
    @JvmStatic
    fun colorResource(composer: Composer, id: Int): Color = color(composer, id)
}
