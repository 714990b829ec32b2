/*
 * Builds the update screen and its dialogs from the shared form, settings and dialog composables.
 * UpdateStateScreen is the entry point: it reads the update state and the isUserInstall flag, then
 * shows either a full-screen install progress card or a scaffolded sheet. The sheet stacks update
 * details, a release-notes item and a bordered device-info card. Every callback arrives from the
 * caller and is handed down unchanged, except copy, which passes through a remembered throttle
 * first. Strings, dimensions and images are looked up by numeric resource id.
 */
package app.ui2

import androidx.compose.ui.res.stringResource

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.constraintlayout.compose.ConstraintLayout
import com.selravik.system2.legacy_app.screens.dashboard.settings.debug.UpdateViewModel
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.UpdateViewModelUiState
import app.scenes4.DashboardViewModel
import app.form.ConfigureState
import app.form.FormScreenContent
import app.form.FormScreenFooter
import app.form.formScreenItems
import app.settings.ui.SettingsScreenContent
import app.text.TextStyles
import app.buttons.ButtonStyle
import app.tokens.Dimens
import app.tokens.Dimens as LayoutConstants
import app.ui.compose5.IconComposable
import app.util.ThrottledAction

/**
 * Scaffold for the configure form: header, footer and list content
 * are all driven by [state] and [viewModel].
 */
@Composable
fun UpdateContent(
    state: ConfigureState,
    viewModel: DashboardViewModel?
) {
    // All three slots get the same state and the same possibly null view model, so header, footer
    // and list stay in step with one form state.
    ScreenComposables3.ContentScaffold(
        topBar = { FormScreenContent(viewModel, state) },
        bottomBar = { FormScreenFooter(state, viewModel) },
        content = { formScreenItems(state, viewModel) }
    )
}

/**
 * Full-width constraint layout holding the update status and its action.
 */
@Composable
fun UpdateDetailsColumn(
    state: UpdateViewModelUiState,
    onDoUpdate: () -> Unit
) {
    // Takes its minimum height from the same dimension id as the BackIcon row, so the two rows
    // share one minimum height. The layout holds a single child and sets no constraints.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = DimenResources.get(2131166141))
            .padding(horizontal = Dimens.contentPadding)
    ) {
        // State and onDoUpdate go through untouched, so whatever starts the update lives inside
        // ScrollableColumn.
        ScreenComposables3.ScrollableColumn(state, onDoUpdate)
    }
}

/**
 * Device info section showing hardware details, firmware and version.
 *
 * Displays: model, serial number, manufacturer, firmware, version and a copy button.
 */
@Composable
fun DeviceInfoSection(
    model: String,
    serial: String,
    manufacturer: String,
    appVersion: String?,
    firmware: String,
    onCopy: () -> Unit
) {
    // The outer padding insets the bordered card from the screen edge. The inner padding spaces
    // the text inside the border.
    Column(modifier = Modifier.padding(Dimens.contentPadding)) {
        Column(
            modifier = Modifier
                .border(
                    LayoutConstants.borderWidth,
                    AppColors.current.borderColor,
                    RoundedCornerShape(Dimens.cornerRadius)
                )
                .padding(horizontal = Dimens.contentPadding, vertical = Dimens.cardVerticalPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)
        ) {
            // Each hardware line is its own format resource that takes one argument, giving one
            // paragraph per value under a shared title.
            ParagraphList(
                title = StringResources.get(2132019357),
                paragraphs = listOf(
                    StringResources.format(2132019958, model),
                    StringResources.format(2132020418, serial),
                    StringResources.format(2132019578, manufacturer)
                )
            )

            // Firmware is shown as given, with no format resource around it.
            ParagraphList(
                title = StringResources.get(2132018818),
                paragraphs = listOf(firmware)
            )

            // appVersion may be null and goes straight into the format call, with no fallback
            // chosen here.
            ParagraphList(
                title = StringResources.get(2132017674),
                paragraphs = listOf(
                    StringResources.format(2132017675, appVersion)
                )
            )

            // Guards the copy action against repeated taps
            val onClick = remember { ThrottledAction() }

            // The lambda runs onCopy through the remembered ThrottledAction. Because remember
            // keeps the same instance across recompositions, its throttling state survives
            // redraws; a fresh instance each time would forget earlier taps.
            ChipButtons.IconTextButton(
                text = StringResources.get(2132018035),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.contentPadding)
                    .padding(top = Dimens.sectionSpacing),
                style = ButtonStyle.Default,
                onClick = { onClick(onCopy) }
            )
        }
    }
}

/**
 * Scaffold with a back row on top and the update details, release notes
 * and device info as list content.
 */
@Composable
fun UpdateBottomSheet(
    state: UpdateViewModelUiState,
    deviceModel: String,
    serialNumber: String,
    manufacturer: String,
    firmwareVersion: String,
    appVersion: String?,
    onBack: () -> Unit,
    onShowReleaseNotes: () -> Unit,
    onDoUpdate: () -> Unit,
    onCopy: () -> Unit
) {
    // Unlike UpdateContent there is no bottom bar. Items appear in order: update details, release
    // notes, then device info.
    ScreenComposables3.ContentScaffold(
        topBar = { BackIcon(onClick = onBack) },
        content = {
            item { UpdateDetailsColumn(state = state, onDoUpdate = onDoUpdate) }
            item { SettingsScreenContent.ReleaseNotesItem(onShowReleaseNotes) }
            item {
                // The sheet's parameter names map onto the section's shorter ones, for example
                // deviceModel becomes model and firmwareVersion becomes firmware.
                DeviceInfoSection(
                    model = deviceModel,
                    serial = serialNumber,
                    manufacturer = manufacturer,
                    appVersion = appVersion,
                    firmware = firmwareVersion,
                    onCopy = onCopy
                )
            }
        }
    )
}

/**
 * ParagraphList — Renders a title followed by one line per paragraph.
 */
@Composable
fun ParagraphList(
    title: String,
    paragraphs: List<String>
) {
    // With an empty paragraphs list, only the bold title is drawn.
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
        TextStyles.Title.Bold(title)
        for (paragraph in paragraphs) {
            TextStyles.Body.Regular(paragraph)
        }
    }
}

/**
 * Dismissing through the scrim calls onDismissed. The modifier is applied to the add-audio row,
 * not to the scrim.
 */
@Composable
fun AddAudioDialog(
    modifier: Modifier = Modifier,
    onAddAudioClicked: () -> Unit,
    onDismissed: () -> Unit
) {
    DialogComposables.ModalScrim(
        onDismissRequest = onDismissed,
        content = {
            IconComposable.AddAudioRow(modifier, onAddAudioClicked)
        }
    )
}

/**
 * The result depends on two inputs. For example, DOWNLOADING with isUserInstall true shows
 * InstallProgressCard, while DOWNLOADING with isUserInstall false shows the sheet. The hardware
 * strings are renamed on the way in, so model becomes deviceModel.
 */
@Composable
fun UpdateStateScreen(
    state: UpdateViewModelUiState,
    model: String,
    serial: String,
    manufacturer: String,
    firmware: String,
    appVersion: String?,
    onBack: () -> Unit,
    onShowReleaseNotes: () -> Unit,
    onDoUpdate: () -> Unit,
    onCopy: () -> Unit
) {
    // Only INSTALLING, DOWNLOADING, REBOOTING and INSTALLED can lead to the progress card. Every
    // other state falls to else and always gets the sheet, whatever isUserInstall says.
    when (state.updateState) {
        UpdateViewModel.UpdateState.INSTALLING,
        UpdateViewModel.UpdateState.DOWNLOADING,
        UpdateViewModel.UpdateState.REBOOTING,
        UpdateViewModel.UpdateState.INSTALLED -> {
            if (state.isUserInstall) {
                // This path receives only state and onBack, so release notes, update and copy
                // actions cannot be reached from it.
                InstallProgressCard(state = state, onBack = onBack)
            } else {
                UpdateBottomSheet(
                    state = state,
                    deviceModel = model,
                    serialNumber = serial,
                    manufacturer = manufacturer,
                    firmwareVersion = firmware,
                    appVersion = appVersion,
                    onBack = onBack,
                    onShowReleaseNotes = onShowReleaseNotes,
                    onDoUpdate = onDoUpdate,
                    onCopy = onCopy
                )
            }
        }
        else -> {
            UpdateBottomSheet(
                state = state,
                deviceModel = model,
                serialNumber = serial,
                manufacturer = manufacturer,
                firmwareVersion = firmware,
                appVersion = appVersion,
                onBack = onBack,
                onShowReleaseNotes = onShowReleaseNotes,
                onDoUpdate = onDoUpdate,
                onCopy = onCopy
            )
        }
    }
}

/**
 * The whole row is the tap target, not just the icon. The image has no content description, so the
 * text label is what names the row for accessibility.
 */
@Composable
fun BackIcon(onClick: () -> Unit) {
    // SpaceBetween pushes the label to the start and the icon to the end. The clickable goes
    // through composed, so it is created where the modifier is used.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = DimenResources.get(2131166141))
            .padding(horizontal = Dimens.contentPadding)
            .composed { Modifier.clickable(onClick = onClick) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextStyles.Body.Medium(StringResources.get(2132020047))
        Image(
            painter = PainterResources.get(2131231872),
            contentDescription = null,
            colorFilter = ColorFilter.tint(AppColors.current.iconColor)
        )
    }
}

/**
 * [DismissibleSheet] with every argument given, under the JVM name the compiled restart lambda
 * (app.injection.ComposeRouteLambda) calls it by.
 */
@Composable
@JvmName("DismissibleSheet")
fun DismissibleSheetAllArgs(modifier: Modifier, onDismissed: () -> Unit) =
    DismissibleSheet(modifier, onDismissed)

/**
 * The same onDismissed is passed both to the scrim and into SheetContent. Dismissing from outside
 * or from inside the sheet therefore runs one callback.
 */
@Composable
fun DismissibleSheet(
    modifier: Modifier = Modifier,
    onDismissed: () -> Unit
) {
    DialogComposables.ModalScrim(
        onDismissRequest = onDismissed,
        content = {
            IconComposable.SheetContent(modifier, onDismissed)
        }
    )
}

/**
 * Fills all available space, unlike the sheet's list items, and passes state and onBack on to the
 * settings body.
 */
@Composable
fun InstallProgressCard(
    state: UpdateViewModelUiState,
    onBack: () -> Unit
) {
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize()
    ) {
        SettingsScreenContent.Body(state, onBack)
    }
}

/**
 * Returns the key's value when the configuration holds it. If the key is absent, the default
 * lambda gives null instead of throwing.
 */
private fun <T> lookupValue(config: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? =
    config.getOrElseNullable(key) { null }

/**
 * [AddAudioDialog] with its modifier given, under the JVM name the compiled lambdas call it by
 * (app.injection.DualActionLambda kind 4: modifier, add action, dismiss action, composer, changed).
 */
@Composable
@JvmName("AddAudioDialog")
fun AddAudioDialogWithModifier(modifier: Modifier, onAddAudioClicked: () -> Unit, onDismissed: () -> Unit) =
    AddAudioDialog(modifier, onAddAudioClicked, onDismissed)
