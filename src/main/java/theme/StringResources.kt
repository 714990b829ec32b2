package theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

/** String resources read by hand-lowered composables (the power-of-attorney screen's button labels). */
object StringResources {
    /** The string [id], read through the [composer]'s current context. */
    @OptIn(InternalComposeApi::class)
    fun stringResource(composer: Composer, id: Int): String = composer.consume(LocalContext).getString(id)
}
