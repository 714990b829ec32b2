/*
 * Hosts two modal bottom sheets in one activity, each in its own half of a Column. Each sheet is
 * driven from a mutable UI state through the handler under test, and a LaunchedEffect keyed on
 * that state relaunches the handler whenever the value changes. Both states start with a dialog
 * pending, so after Compose settles both sheets must be visible. Both dialog states are then
 * cleared together, and both sheets must end hidden.
 */
package app.settings.ui

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ControlAnywhereUiState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.DialogState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.UserProfilesUiState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeScreen

/**
 * The settings' user profiles and remote access screens open their bottom sheet while their state has a dialog
 * pending (unlinking the account, the remote access dialog) and close it once there is none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsSheetsTest {

    /**
     * This rule is ordered before the compose rule; createEmptyComposeRule sets no content itself,
     * so the content comes from the activity that screen.open() returns.
     */
    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun sheetsFollowTheScreensDialogState() {
        val profiles = mutableStateOf(UserProfilesUiState(dialogState = DialogState.ConfirmUnlink))
        val remoteAccess = mutableStateOf(ControlAnywhereUiState(dialogState = ToggleEvent.Enabled))
        // These are lateinit because the sheet states can only be created inside composition; they
        // are read only after waitForIdle, by which time the first composition has assigned them.
        lateinit var profilesSheet: ModalBottomSheetState
        lateinit var remoteAccessSheet: ModalBottomSheetState
        val activity = screen.open()
        activity.setContent {
            Column {
                // weight(1f) gives each sheet layout half of the column, so both can be laid out
                // and shown at once.
                Box(Modifier.weight(1f).fillMaxWidth()) {
                    profilesSheet = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
                    ModalBottomSheetLayout(sheetContent = { Text("Unlink account?") }, sheetState = profilesSheet) { Text("Profiles") }
                    // Keying on profiles.value restarts the effect for each new state, so a fresh
                    // DialogStateCheckJob sees the updated dialog state; it is built and invoked
                    // in one expression.
                    LaunchedEffect(profiles.value) { DialogStateCheckJob(profilesSheet, profiles)() }
                }
                Box(Modifier.weight(1f).fillMaxWidth()) {
                    remoteAccessSheet = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
                    ModalBottomSheetLayout(sheetContent = { Text("Remote access") }, sheetState = remoteAccessSheet) { Text("Settings") }
                    // ControlAnywhereDialogHandler is driven through run() rather than invoke, but
                    // it is likewise rebuilt and rerun on every state change.
                    LaunchedEffect(remoteAccess.value) { ControlAnywhereDialogHandler(remoteAccessSheet, remoteAccess).run() }
                }
            }
        }
        compose.waitForIdle()
        // Comparing pairs checks both sheets in one assertion: true to true means each initial
        // dialog state opened its sheet.
        assertEquals(true to true, profilesSheet.isVisible to remoteAccessSheet.isVisible)

        // Both states change before the wait, so both effects restart and both hide animations
        // finish within the single waitForIdle below.
        profiles.value = profiles.value.copy(dialogState = DialogState.NoDialog)
        remoteAccess.value = remoteAccess.value.copy(dialogState = ToggleEvent.Disabled)
        compose.waitForIdle()
        assertEquals(false to false, profilesSheet.isVisible to remoteAccessSheet.isVisible)
    }
}
