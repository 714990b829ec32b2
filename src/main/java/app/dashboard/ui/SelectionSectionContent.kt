/*
 * Supplies four composable bodies, chosen by kind, that share one MutableState. Kinds 0 and 1 are
 * lazy-list items that show a title and a description, each picking one of two string resources by
 * isSensorScene and styling the text with the app typography. Kind 2 shows a String label as
 * clickable primary text whose click handler is a StateAction on the state, created once. Any
 * other kind takes a Modifier and returns it extended with a click handler that has no indication
 * and runs ClickAction on the state. Kinds 0 to 2 return Unit, and the last returns the new
 * Modifier.
 */
@file:OptIn(InternalComposeApi::class)

package app.dashboard.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyItemScope
import app.ui.compose5.composeText as Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.actions.StateAction
import app.clicks.ClickAction
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui.lambdas2.ComposeVariants
import app.ui2.clickableItem
import androidx.compose.ui.platform.LocalContext
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.clickable

/**
 * The state is star-typed, and kinds 0 and 1 cast its value to DeviceSelectionUiState, so a state
 * holding another type throws ClassCastException there.
 */
class SelectionSectionContent(@JvmField val uiState: MutableState<*>, @JvmField val kind: Int) : (Any, Composer, Int) -> Any {
    override fun invoke(receiver: Any, composer: Composer, changed: Int): Any {
        when (kind) {
            0 -> {
                receiver as LazyItemScope
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The string is looked up through the current context on every composition, so
                    // switching isSensorScene changes the title on the next pass.
                    val title = composer.consume(LocalContext).getString(
                        if ((uiState.value as DeviceSelectionUiState).isSensorScene) 2132019692 else 2132018077
                    )
                    val typography = composer.consume(LocalAppTypography)
                    Text(
                        title,
                        Modifier.Companion.padding(horizontal = Dimens.pagePadding).padding(top = Dimens.sectionSpacing),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        typography.title.style as TextStyle,
                        composer, 0, 0, 65532
                    )
                }
                return Unit
            }
            1 -> {
                receiver as LazyItemScope
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val description = composer.consume(LocalContext).getString(
                        if ((uiState.value as DeviceSelectionUiState).isSensorScene) 2132017824 else 2132018076
                    )
                    val typography = composer.consume(LocalAppTypography)
                    // Vertical padding puts sectionSpacing both above and below the description.
                    Text(
                        description,
                        Modifier.Companion.padding(horizontal = Dimens.pagePadding).padding(vertical = Dimens.sectionSpacing),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        typography.body.style as TextStyle,
                        composer, 0, 0, 65532
                    )
                }
                return Unit
            }
            2 -> {
                val label = receiver as String
                var dirty = changed
                // When the caller has not settled the label's bits, they are derived here: 4 if
                // the label changed, 2 if not.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(label)) 4 else 2
                }
                // Tracing changed = 16: an unchanged label gives dirty 18, which matches and
                // allows a skip, while a changed label gives 20, which masks to 16 and forces a
                // recomposition.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val wrapped = Modifier.Companion.wrapContentHeight()
                    val spacing = Dimens.itemSpacing
                    val padded = wrapped.padding(top = spacing, bottom = spacing)
                    composer.startReplaceableGroup(627563117)
                    var onClick = composer.rememberedValue()
                    // With no key check, the StateAction is built once and keeps the uiState of
                    // the first composition for as long as this slot lives.
                    if (onClick === Composer.Empty) {
                        onClick = StateAction(uiState, 16)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    @Suppress("UNCHECKED_CAST")
                    ComposeVariants.primary.labelText(
                        label,
                        padded.clickableItem(onClick as () -> Unit),
                        null,
                        null,
                        null,
                        composer,
                        dirty and 0xe
                    )
                }
                return Unit
            }
            else -> {
                val modifier = receiver as Modifier
                val remembered = m0.c_2.n(composer, 1617534600, -1821583054)
                val interactionSource = (
                    if (remembered === Composer.Empty) m0.c_2.p(composer) else remembered
                    ) as MutableInteractionSource
                composer.endReplaceableGroup()
                // A null indication gives the click no visual feedback, and the ClickAction is
                // created again on every call.
                val clickable = modifier.clickable(interactionSource = interactionSource, indication = null, onClick = ClickAction(uiState, 0))
                composer.endReplaceableGroup()
                return clickable
            }
        }
    }
}
