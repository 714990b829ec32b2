/*
 * Picks, by a fixed index, either a composable to draw or a theme colour to return, with each
 * choice shaded by the highlighted flag. The caller passes the Composer as the second argument,
 * and the first and third are ignored. invokeComposableForResult runs the chosen branch in that
 * composition and hands back its value: a colour for the colour indices. The file-level
 * suppression lets this file reference members hidden by visibility rules.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dashboard2

import com.selravik.system2.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.SkapaTypesetFactory
import app.ui.components.IconStyle
import app.ui2.AppTheme
import app.ui2.Switch
import app.ui2.SwitchComposables

class ComposeItemLambda(private val highlighted: Boolean, private val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p2 must be a Composer, or the cast throws. For example, index 3 with highlighted true draws
     * the coupled heading, a yes label and a dot in activeIndicator.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = invokeComposableForResult(p2 as Composer) { when (index) {
        3 -> {
            Column(modifier = Modifier.padding(horizontal = Dimens.horizontalPadding).padding(vertical = Dimens.verticalPadding)) {
                Text(text = stringResource(R.string.coupled), style = SkapaTypesetFactory.typesetsLocal.current.heading.titleStyle)
                Row {
                    // The end padding keeps the label one smallSpacing away from the dot, which is
                    // drawn at that same size.
                    Text(text = stringResource(if (highlighted) R.string.yes else R.string.no), modifier = Modifier.padding(end = Dimens.smallSpacing), color = AppTheme.colors().activeContent, style = SkapaTypesetFactory.typesetsLocal.current.body.labelStyle)
                    // Round status dot next to the label
                    Spacer(modifier = Modifier.size(Dimens.smallSpacing).background(color = if (highlighted) AppTheme.colors().activeIndicator else AppTheme.colors().inactiveIndicator, shape = CircleShape))
                }
            }
        }
        // Index 6 differs from indices 0, 1, 2, 4 and 5 only in its off colour, which is
        // subtleContent instead of inactiveContent.
        6 -> if (highlighted) AppTheme.colors().activeContent else AppTheme.colors().subtleContent
        5 -> if (highlighted) AppTheme.colors().activeContent else AppTheme.colors().inactiveContent
        4 -> if (highlighted) AppTheme.colors().activeContent else AppTheme.colors().inactiveContent
        2 -> if (highlighted) AppTheme.colors().activeContent else AppTheme.colors().inactiveContent
        1 -> if (highlighted) AppTheme.colors().activeContent else AppTheme.colors().inactiveContent
        // Any index not listed, negatives included, draws a read-only Switch showing highlighted,
        // because onCheckedChange is null.
        0 -> if (highlighted) AppTheme.colors().activeContent else AppTheme.colors().inactiveContent
        else -> Switch(highlighted, variant = IconStyle.Subtle, onCheckedChange = null)
    } }
}
