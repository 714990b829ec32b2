@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.pressaction

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.tokens.Spacing
import app.ui2.AppTopBar
import app.ui2.BackButton
import app.ui2.TextVariant
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import pressType.PressType

/**
 * The shortcut button's press screen in the compiled form the hand-lowered screens call (arguments, then the
 * composer and its change flags, which the pieces do not need: each is composed again as a whole). Each press row
 * is [singlePressRow] for its press, and a tap hands the row's [ClickPattern] to the callback, as the button's
 * click-pattern section does with its scene cards.
 */
object PressActionScreens {

    /** The single-press row; a tap calls [onClick] with [ClickPattern.Single]. */
    @JvmStatic
    fun singlePressRow(modifier: Modifier, pressType: PressType?, onClick: (ClickPattern) -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) { PressRow(modifier, pressType, ClickPattern.Single, onClick) }

    /** The double-press row; a tap calls [onClick] with [ClickPattern.Double]. */
    @JvmStatic
    fun doublePressRow(modifier: Modifier, pressType: PressType?, onClick: (ClickPattern) -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) { PressRow(modifier, pressType, ClickPattern.Double, onClick) }

    /** The long-press row; a tap calls [onClick] with [ClickPattern.Long]. */
    @JvmStatic
    fun longPressRow(modifier: Modifier, pressType: PressType?, onClick: (ClickPattern) -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) { PressRow(modifier, pressType, ClickPattern.Long, onClick) }

    /**
     * The press screen: [title] and [subtitle], then the single-, double- and long-press rows of [pressTypes]. A
     * press the button lacks (no entry) shows no row; a tap on a row calls [onClick] with its pattern.
     */
    @JvmStatic
    fun pressTypeScreen(
        modifier: Modifier,
        pressTypes: Map<ClickPattern, PressType?>,
        onClick: (ClickPattern) -> Unit,
        title: String,
        subtitle: String,
        composer: Composer,
        changed: Int,
    ) = invokeComposable(composer) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(horizontal = Spacing.large, vertical = Spacing.medium),
            verticalArrangement = Arrangement.spacedBy(Spacing.medium),
        ) {
            TextVariant.Title.Text(title)
            TextVariant.Body.Text(subtitle)
            PressRow(Modifier.padding(top = Spacing.medium), pressTypes[ClickPattern.Single], ClickPattern.Single, onClick)
            PressRow(Modifier, pressTypes[ClickPattern.Double], ClickPattern.Double, onClick)
            PressRow(Modifier, pressTypes[ClickPattern.Long], ClickPattern.Long, onClick)
        }
    }

    /**
     * The press screen's top bar (app.devices.ui.ComposeContentLambda kind 1; its kind 0 draws the same bar): with
     * [showBack] the back arrow, which calls [onBack], else the close action, which calls [onClose]. A null
     * [modifier] adds none.
     */
    @JvmStatic
    fun topBar(modifier: Modifier?, showBack: Boolean, onBack: () -> Unit, onClose: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            if (showBack) {
                AppTopBar(modifier = modifier ?: Modifier, leftContent = { BackButton(onBack) })
            } else {
                Box(modifier ?: Modifier) { widgets.TopBars.closeTopBar(onClose, currentComposer, 0) }
            }
        }

    @Composable
    private fun PressRow(modifier: Modifier, pressType: PressType?, pattern: ClickPattern, onClick: (ClickPattern) -> Unit) =
        app.ui.pressaction.singlePressRow(modifier = modifier, pressType = pressType, onClick = { onClick(pattern) })
}
