@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.LocalAppColors

/**
 * The information banner in the compiled form ScreenSectionLambda's sections call it (the hub selection's note):
 * [title] over [text] on the theme's secondary background. Bit 0 of [defaults] leaves [modifier] at its default.
 */
object Banners {

    @JvmStatic
    fun InfoBanner(
        modifier: Modifier?, title: String, text: String, icon: Int?, dismissible: Boolean, compact: Boolean,
        actionLabel: String?, onAction: (() -> Unit)?, onDismiss: (() -> Unit)?, testTag: String?,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        val colors = LocalAppColors.current
        Column(
            (if (defaults and 1 != 0 || modifier == null) Modifier else modifier).fillMaxWidth()
                .background(colors.backgroundSecondary).padding(Dimens.itemSpacing),
        ) {
            Text(title, style = LocalAppTypography.current.body.regular, color = colors.textPrimary)
            Text(text, style = LocalAppTypography.current.body.small, color = colors.textSecondary)
        }
    }
}
