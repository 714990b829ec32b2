@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import app.tokens.LocalAppTypography

/** Panels (DashboardItemRenderer kind 2: a sensor placement option), in compiled form. */
object Panels {

    /**
     * A card holding [content] (a compiled column content lambda), under the optional [title] and [subtitle], in
     * [containerColor] at [elevation] dp; bits 1-4 of [defaults] leave title, subtitle, colour and elevation at
     * their defaults (none, none, the theme's card colour, flat).
     */
    @JvmStatic
    fun panel(
        modifier: Modifier,
        title: String?,
        subtitle: String?,
        containerColor: Long,
        elevation: Float,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST") val body = content as (ColumnScope, Composer, Int) -> Unit
        invokeComposable(composer) {
            val colors = if (defaults and 8 != 0) CardDefaults.cardColors() else CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))
            val shadow = if (defaults and 16 != 0) 0.dp else elevation.dp
            Card(modifier.fillMaxWidth(), colors = colors, elevation = CardDefaults.cardElevation(defaultElevation = shadow)) {
                Column(Modifier.padding(Dimens.contentPadding)) {
                    if (defaults and 2 == 0 && title != null) Text(title, style = LocalAppTypography.current.body.regular)
                    if (defaults and 4 == 0 && subtitle != null) Text(subtitle, style = LocalAppTypography.current.body.regular)
                    body(this, currentComposer, 0)
                }
            }
        }
    }
}
