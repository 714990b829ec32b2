@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.LocalAppTypography
import app.ui2.AppText
import app.ui2.AppTheme

/** A device screen's status texts in the form its hand-lowered content calls them. */
object StatusTexts {

    /**
     * The device's status: the [label] string in the title style (primary colour while [isOn],
     * secondary while off) and, when given, the [hint] string below it.
     */
    @JvmStatic
    fun StatusHeader(modifier: Modifier?, isOn: Boolean, label: Int, hint: Int?, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            val colors = AppTheme.colors
            val typography = LocalAppTypography.current
            Column(modifier = modifier ?: Modifier) {
                AppText(
                    text = stringResource(label),
                    color = if (isOn) colors.textPrimary else colors.textSecondary,
                    style = typography.title.regular,
                )
                if (hint != null) {
                    AppText(text = stringResource(hint), color = colors.textSecondary, style = typography.body.small)
                }
            }
        }
    }
}
