/*
 * Groups dialog and settings-card composables into the LocationDialogs JVM facade class, which
 * multifile-class mode lets several Kotlin files share. Most entry points follow one path: the
 * caller passes callbacks, ConfirmDialog receives onDismissed as its onDismiss, and a matching
 * content composable renders inside it with the caller's modifier and callbacks.
 * ExperimentalFeatureItem is different: it reads a feature's state on each composition and sends
 * toggles and feedback clicks to an ExperimentalFeatureListener, keeping no remembered state of
 * its own. A standalone integer hash-mixing helper at the end shares nothing with the UI code.
 */
@file:JvmMultifileClass
@file:JvmName("LocationDialogs")

package app.ui2

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.experimentalfeatures.ExperimentalFeatureListener
import app.experimentalfeatures.ExperimentalFeatureUiModel
import app.tokens.Borders
import app.tokens.Dimens
import app.ui.components.ColorCategory
import app.ui.components.SwitchStyle
import app.ui.typography.AppTypography

@Composable
fun OverlayContent(
    modifier: Modifier = Modifier,
    onDeleteConfirm: () -> Unit,
    onDismissed: () -> Unit
) {
    ConfirmDialog(onDismiss = onDismissed) {
        // Argument order matters: the content takes the dismiss callback before the confirm
        // callback, so swapping them would wire deletion to the cancel path.
        DeleteConfirmationContent(modifier, onDismissed, onDeleteConfirm)
    }
}

/**
 * Renders one bordered card from the feature's state and forwards every user action to the
 * listener, so the card only changes when the caller supplies a new state.
 */
@Composable
fun ExperimentalFeatureItem(feature: ExperimentalFeatureUiModel, listener: ExperimentalFeatureListener) {
    val state = feature.state
    val isUnavailable = state.isUnavailable
    val isEnabled = state.isEnabled
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(Borders.Thin, appColors().border, cardShape())
            .padding(Dimens.ContentPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.Spacing)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppTypography.Title.Text(text = feature.title.asString())
            // Checked needs both flags: an enabled but unavailable feature (isEnabled true,
            // isUnavailable true) shows an off, disabled switch, even though the feedback row
            // below still appears.
            AppSwitch(
                checked = isEnabled && !isUnavailable,
                modifier = Modifier.padding(start = Dimens.Spacing),
                enabled = !isUnavailable,
                style = SwitchStyle.Subtle,
                onCheckedChange = { checked -> listener.onToggled(feature, checked) }
            )
        }
        AppTypography.Body.Paragraph(text = feature.description.asString())

        // The two blocks are independent, so an unavailable feature that is still enabled shows
        // both the notice and the feedback row, each with its own divider.
        if (isUnavailable) {
            AppDivider()
            NoticeText(text = stringResource(2132019362))
        }

        if (isEnabled) {
            AppDivider()
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Feedback acts as three states: null means nothing chosen yet and picks the first
                // prompt string, while any true or false value picks the second.
                val feedback = state.feedback
                AppTypography.Body.Text(
                    text = stringResource(if (feedback == null) 2132019836 else 2132020039),
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(end = Dimens.EndPadding)
                )
                Row {
                    // True selects thumbs up and false selects thumbs down; with null both stay
                    // false, so both icons show their unselected image and tint.
                    val isThumbsUp = feedback == true
                    val isThumbsDown = feedback == false
                    // Each click passes whether that thumb was already selected before the click,
                    // e.g. tapping an active thumbs up sends true, so the listener can tell a
                    // repeat tap from a new choice.
                    ClickableImage(
                        painter = painterResource(if (isThumbsUp) 2131232179 else 2131232178),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(
                            if (isThumbsUp) appColors().iconSelected else appColors().iconUnselected
                        ),
                        onClick = { listener.onThumbsUpClicked(feature, isThumbsUp) }
                    )
                    ClickableImage(
                        painter = painterResource(if (isThumbsDown) 2131232177 else 2131232176),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(
                            if (isThumbsDown) appColors().iconSelected else appColors().iconUnselected
                        ),
                        onClick = { listener.onThumbsDownClicked(feature, isThumbsDown) }
                    )
                }
            }
        }
    }
}

@Composable
fun ExperimentalFeaturesButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Padding is asymmetric: the start edge uses the wider content padding so the label lines up
    // with the cards, and the other three edges use the smaller spacing.
    ListItemButton(
        modifier = modifier,
        onClick = onClick,
        contentPadding = PaddingValues(
            start = Dimens.ContentPadding,
            top = Dimens.Spacing,
            end = Dimens.Spacing,
            bottom = Dimens.Spacing
        )
    ) {
        ExperimentalFeaturesButtonContent()
    }
}

@Composable
fun ShareLocationDialog(
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    onShareLocation: () -> Unit,
    onDismissed: () -> Unit
) {
    ConfirmDialog(onDismiss = onDismissed) {
        ShareLocationContent(modifier, isEnabled, onDismissed, onShareLocation)
    }
}

@Composable
fun ThemedContent(modifier: Modifier, titleRes: Int, textRes: Int) {
    // The first resource id is drawn as the icon and the second becomes the label text, so callers
    // must pass a drawable and then a string.
    Row(modifier = modifier) {
        Icon(
            painter = painterResource(titleRes),
            contentDescription = null
        )
        AppTypography.Body.Label(
            text = stringResource(textRes),
            modifier = Modifier.padding(start = Dimens.Spacing),
            textColor = ColorCategory.PrimaryContent
        )
    }
}

/**
 * [showDismissibleDialog] with every argument given, under the JVM name the compiled restart lambda
 * (app.injection.ComposeRouteLambda) calls it by.
 */
@Composable
@JvmName("showDismissibleDialog")
fun showDismissibleDialogAllArgs(modifier: Modifier, onDismissed: () -> Unit) =
    showDismissibleDialog(modifier, onDismissed)

/**
 * This is the entry point that allows the modifier to default; the overload above forwards to it
 * with every argument given.
 */
@Composable
fun showDismissibleDialog(modifier: Modifier = Modifier, onDismissed: () -> Unit) {
    ConfirmDialog(onDismiss = onDismissed) {
        DismissibleDialogContent(modifier, onDismissed)
    }
}

@Composable
fun GoToSettingsDialog(
    modifier: Modifier = Modifier,
    onGoToSettingsClicked: () -> Unit,
    onDismissed: () -> Unit
) {
    ConfirmDialog(onDismiss = onDismissed) {
        // Only the settings callback reaches the content, so this dialog can be dismissed only
        // through ConfirmDialog's onDismiss.
        GoToSettingsContent(modifier, onGoToSettingsClicked)
    }
}

@Composable
fun InfoDialog(modifier: Modifier = Modifier, onDismissed: () -> Unit) {
    ConfirmDialog(onDismiss = onDismissed) {
        InfoDialogContent(modifier, onDismissed)
    }
}

@Composable
fun SettingsRequiredDialog(
    modifier: Modifier = Modifier,
    onGoToSettings: () -> Unit,
    onDismissed: () -> Unit
) {
    ConfirmDialog(onDismiss = onDismissed) {
        SettingsRequiredContent(modifier, onDismissed, onGoToSettings)
    }
}

@Composable
fun ReassignConfirmationDialog(
    modifier: Modifier = Modifier,
    onReassignConfirm: () -> Unit,
    onDismissed: () -> Unit
) {
    ConfirmDialog(onDismiss = onDismissed) {
        ReassignConfirmationContent(modifier, onDismissed, onReassignConfirm)
    }
}

/** MurmurHash3 scramble step for a single 32-bit block. */
fun mixK1(k: Int): Int {
    // Multiplies with wrapping 32-bit overflow, rotates left by 15 so high bits move into the low
    // positions, then multiplies again; every step maps zero to zero, so mixK1(0) returns 0.
    return Integer.rotateLeft(k * -862048943, 15) * 461845907
}
