@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.common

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

// The list and header pieces the lowered configurator (app.ui.components2.AppConfigurator) imports from this
// package: the project's own pieces under the names it gives them, in the compiled form it calls (the composer,
// the changed flags and, where given, the mask of parameters left at their defaults: bit n = parameter n).

/** The information banner (the studio screen's note). */
typealias Banners = ui.Banners

/** Colour helpers. */
typealias ColorUtils = app.graphics.ColorUtils

/** The setup screens' top bars (a title and the back arrow). */
typealias ContentTopBars = TopBars

/** The drawables of the app's icons. */
typealias IconResources = components.IconResources

/** A list section's header. */
typealias SectionHeaders = app.ui.components.SectionHeaders

/** The rows of the settings lists. */
typealias SettingsRows = components.SettingsRows

/** String resources read through the caller's composer. */
typealias StringResources = components.StringResources

/** Drawable resources as painters, read through the caller's composer. */
typealias PainterResources = app.ui2.PainterResources

/** The summary card: [title], [subtitle] and one line per item (the summary screen's header). */
object SummaryCards {
    fun summaryCard(title: String, subtitle: String?, items: List<String>, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            val colors = LocalAppColors.current
            val typography = LocalAppTypography.current
            Column(Modifier.fillMaxWidth().padding(Dimens.contentPadding)) {
                Text(title, style = typography.title.regular, color = colors.textPrimary)
                if (subtitle != null) Text(subtitle, style = typography.body.small, color = colors.textSecondary)
                items.forEach { item ->
                    Text("• $item", Modifier.padding(top = Dimens.spaceXSmall), style = typography.body.regular, color = colors.textPrimary)
                }
            }
        }
    }
}
