@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTheme

/** A grid of figures, two to a row, each a number over its label. */
object InfoGrid {

    /**
     * One cell: [value] in the heading style over [label] in the secondary colour, for the
     * hand-lowered grid rows that pass the composer themselves; composed again as a whole.
     */
    @JvmStatic
    fun Cell(value: Int, changed: Int, composer: Composer, modifier: Modifier, label: String) {
        invokeComposable(composer) {
            Column(modifier.padding(Dimens.spacingMedium)) {
                Text(text = value.toString(), color = AppTheme.colors.textPrimary, style = LocalAppTypography.current.heading.regular)
                Text(text = label, color = AppTheme.colors.textSecondary, style = LocalAppTypography.current.body.small)
            }
        }
    }
}
