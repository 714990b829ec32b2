package Ca

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import P5.O5_2
import app.tokens.LocalAppTypography

/**
 * An image row's title style (app.ui.RoomItemContent variants 2 to 4, handed to [lg.g_2.n]): the theme's title
 * style, drawn in the primary text colour (j0) while the row is [selected], else in the disabled colour (o), as the
 * row tints its icon. [kind] 1, 2 and 4 are the three row variants, which style their titles alike.
 */
class D_2(
    private val selected: Boolean,
    private val kind: Int,
) : (Composer, Int) -> TextStyle {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int): TextStyle {
        val palette = O5_2.c(composer)
        val color = if (selected) palette.j0 else palette.o
        return composer.consume(LocalAppTypography).title.medium.copy(color = Color(color.toULong()))
    }
}
