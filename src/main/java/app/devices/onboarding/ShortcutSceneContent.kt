/*
 * Renders one of several bodies for the shortcut flow in Compose, chosen by the integer screen,
 * with every button wired to one of two callbacks, onPrimary and onSecondary. invoke either calls
 * the shared emptyTitleTopBar or calls one of three private composables, some of them wrapped in a
 * Surface. These are a scene choice with two radio options, a centred full-screen message, and a
 * prompt with header text and a BasicText action row. No state is held beyond the remembered
 * callback wrappers and a scroll state.
 */
package app.devices.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tokens.SpacingTokens
import app.ui.actions.ForwardingAction
import app.ui.components.ItemStyleAlt
import app.ui.components.ItemStyleDefault
import app.ui.compose3.ComposeSequenceAction
import app.ui.compose5.onPageBackShortcut
import app.ui.lambdas2.ComposeVariants
import app.ui.layout.BasicText
import app.ui2.LocalAppTheme
import app.ui2.RadioOption
import app.ui2.appColors
import app.ui2.emptyTitleTopBar
import app.ui2.resolvedTextStyle
import app.ui2.roundedShape

/** Content of the shortcut flow screens; [screen] selects which one is shown. */
class ShortcutSceneContent(
    val onPrimary: () -> Unit,
    val onSecondary: () -> Unit,
    val screen: Int,
) {
    @Composable
    operator fun invoke() {
        // Values 0 to 5 each pick a fixed screen, and any other value, negatives included, falls
        // through to the else branch.
        when (screen) {
            // Each callback is wrapped once per lambda instance, because remember keyed on it
            // rebuilds the ForwardingAction only when a different lambda is passed.
            0 -> emptyTitleTopBar(
                remember(onPrimary) { ForwardingAction(onPrimary, 14) },
                remember(onSecondary) { ForwardingAction(onSecondary, 15) },
            )
            // This is the same bar as screen 0, but it receives the raw callbacks without
            // wrapping.
            1 -> emptyTitleTopBar(onPrimary, onSecondary)
            2 -> SceneChoice()
            3 -> FullScreenMessage()
            // This shows the same message as screen 3, placed inside a Surface that fills the
            // whole screen.
            4 -> Surface(modifier = Modifier.fillMaxSize()) {
                FullScreenMessage()
            }
            5 -> ShortcutPrompt()
            // Sheet with rounded top corners and square bottom corners.
            else -> {
                val shape = roundedShape()
                // Modifier order matters here: clip is applied before background, so the
                // RectangleShape fill is cut to the clipped outline instead of drawing square
                // corners at the top.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(shape.copy(bottomEnd = CornerSize(0.dp), bottomStart = CornerSize(0.dp)))
                        .background(appColors().background, RectangleShape),
                ) {
                    ShortcutPrompt()
                }
            }
        }
    }

    @Composable
    private fun SceneChoice() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(SpacingTokens.large),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.small),
        ) {
            ComposeVariants.primary.labelText(stringResource(2132020910))
            ComposeVariants.secondary.textFieldLabel(stringResource(2132020909))
            RadioOption(
                stringResource(2132018981),
                Modifier.fillMaxWidth().padding(top = SpacingTokens.medium),
                style = ItemStyleDefault,
                onClick = onPrimary,
            )
            RadioOption(
                stringResource(2132018064),
                Modifier.fillMaxWidth(),
                style = ItemStyleAlt,
                onClick = remember(onSecondary, onPrimary) { ComposeSequenceAction(onSecondary, onPrimary, 1) },
            )
        }
    }

    @Composable
    private fun FullScreenMessage() {
        // Padding by the system bar insets keeps the content clear of the status and navigation
        // bars.
        Box(modifier = Modifier.fillMaxSize().padding(WindowInsets.systemBars.asPaddingValues())) {
            onPageBackShortcut(onPrimary)
            // The column is centred in the Box and scrolls vertically, so text taller than the
            // screen can still be reached.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(horizontal = SpacingTokens.large)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it.
                Icon(painterResource(2131232361), contentDescription = null)
                Text(
                    stringResource(2132018742),
                    Modifier.padding(top = SpacingTokens.extraLarge, bottom = SpacingTokens.large),
                    style = resolvedTextStyle(LocalAppTheme.current.typography.body),
                )
                RadioOption(
                    stringResource(2132019146),
                    style = ItemStyleDefault,
                    onClick = onSecondary,
                )
            }
        }
    }

    @Composable
    private fun ShortcutPrompt() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = SpacingTokens.large),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.medium),
        ) {
            ComposeVariants.primary.labelText(
                stringResource(2132018717),
                Modifier.fillMaxWidth().padding(top = SpacingTokens.medium).padding(horizontal = SpacingTokens.large),
            )
            ComposeVariants.secondary.textFieldLabel(
                stringResource(2132018716),
                Modifier.fillMaxWidth().padding(horizontal = SpacingTokens.large),
            )
            // Its description uses the same string resource as the option label in
            // FullScreenMessage, and onPrimary and onSecondary go to the action click and the
            // continue click.
            BasicText(
                title = stringResource(2132019001),
                description = stringResource(2132019146),
                onActionClicked = onPrimary,
                onContinueClicked = onSecondary,
            )
        }
    }
}
