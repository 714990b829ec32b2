@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dispatch4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.invokeComposableForResult
import app.ui2.TextVariant
import components.Headers

// SettingsScreenContent's reads that name classes outside the compiled set (SettingsScreenReads.kt is in it).

/** Adds [listener] to the controller's destination changes (SettingsScreenContent kind 28, as AppContent does). */
internal fun androidx.navigation.NavHostController.addListener(listener: androidx.navigation.NavController.OnDestinationChangedListener) =
    addOnDestinationChangedListener(listener)

/**
 * A header row by a picture's address: [title] as a heading. The app loads no pictures from addresses (it ships no
 * image loader), so the row shows the title alone (SettingsScreenContent kinds 0 and 10).
 */
internal fun Headers.iconHeader(iconUrl: String?, title: String, composer: Composer, changed: Int) =
    twoLineHeader(title, null, composer, changed)

/** A bottom sheet's header: its title and, when it has one, its subtitle (SettingsScreenContent kind 23). */
internal fun Headers.itemHeader(header: sheets.SheetHeader, composer: Composer, changed: Int) =
    twoLineHeader(header.title, header.subtitle, composer, changed)

/** A top bar's subtitle line: [text] (with its styled pieces) in the body style (SettingsScreenContent kind 26). */
internal fun widgets.TopBars.subtitle(text: androidx.compose.ui.text.AnnotatedString, composer: Composer, changed: Int) {
    invokeComposable(composer) { TextVariant.Secondary.Body.Text(text) }
}

/** The theme's secondary text colour, under the name the schedule header reads it by (SettingsScreenContent kind 26). */
internal val app.ui2.AppColors.secondaryText: androidx.compose.ui.graphics.Color get() = textSecondary

/** The theme's text colours by text role, packed (the lowered Text's colour argument). */
internal class TextRoleColors(val body: Long)

/** The text colours of the theme in this composition (SettingsScreenContent's fallback kind: the body colour). */
internal fun components.AppThemes.typography(composer: Composer): TextRoleColors =
    TextRoleColors(invokeComposableForResult(composer) { app.ui2.LocalAppColors.current.textPrimary }.value.toLong())

/** The schedule screen's back arrow: leaves the screen (the BackNavigation effect, as NavigationAction kind 1 sends it). */
internal fun MotionSensorScheduleViewModel.onBack() = emitEffect(BackNavigation.INSTANCE)

/** The integrations screen's view model (the one its `by viewModels()` holds: same owner, same key, same factory). */
internal fun com.selravik.system2.legacy_app.screens.dashboard.settings.integration.IntegrationsFragment.viewModel(): app.auth.IntegrationsViewModel =
    androidx.lifecycle.ViewModelProvider(this)[app.auth.IntegrationsViewModel::class.java]

/** The Matter integration's status (active, control from anywhere), as the integrations card reads it (kind 24). */
internal val app.auth.IntegrationsViewModel.integrationStatus get() = matterStatusFlow

/** The Material colour scheme of the theme in this composition (SettingsScreenContent kind 2). */
internal fun components.AppThemes.colorScheme(composer: Composer): androidx.compose.material3.ColorScheme =
    invokeComposableForResult(composer) { app.ui2.AppTheme.colorScheme() }

/** The room management flow's nav controller, the one its "landing" host shows (SettingsScreenContent kind 9). */
internal val app.dialog.ManageRoomNavigator.controller get() = navController

/** The dialog shown over the room management flow (none while null) (SettingsScreenContent kind 9). */
internal val app.dialog.ManageRoomNavigator.overlay get() = dialogState

/** What the room summary's top bar shows of it: the room's name as title (empty until the room has loaded). */
internal class RoomSummaryDetails(val title: String)

/** The room summary's details as its top bar reads them (SettingsScreenContent kind 4). */
internal val app.rooms.state.RoomDevicesSummaryUiState.details: RoomSummaryDetails
    get() = RoomSummaryDetails(roomModel?.roomName.orEmpty())

/** The schedule back to its default (the top bar's restore action, SettingsScreenContent kind 13). */
internal fun fenneto.ui.ScreenEvents.restore() = resetToDefault()
