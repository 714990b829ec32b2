@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.settings.ui.ControlAnywhereAction
import app.settings.ui.ControlAnywhereEffect
import app.settings.ui.ControlAnywhereScreenContent
import app.settings.ui.ControlAnywhereViewModel
import app.settings.ui.IdleEvent
import com.selravik.system2.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Control anywhere (remote access) settings: a switch that turns remote control of the home on or
 * off, with its explanation. The state comes from [ControlAnywhereViewModel]; the switch and the
 * back and info actions go through ControlAnywhereEffect and ControlAnywhereAction.
 */
@AndroidEntryPoint
class ControlAnywhereFragment : Hilt_ControlAnywhereFragment() {

    val viewModel: ControlAnywhereViewModel by viewModels()

    /** The screen's navigation controller, set once the view exists. */
    @JvmField
    val navControllerState: MutableState<NavController?> = mutableStateOf(null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navControllerState.value = findNavController()
    }

    /** The screen, and over it the turn-off confirmation while the switch asks for it (dialogState IdleEvent). */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        ControlAnywhereContent(Modifier.fillMaxSize())
        val state by viewModel.mutableState.collectAsState()
        if (state.dialogState == IdleEvent.Instance) {
            ControlAnywhereScreen(
                rememberModalBottomSheetState(),
                { ControlAnywhereAction(this, 1).invoke() },
                { ControlAnywhereAction(this, 2).invoke() },
            )
        }
    }

    /** The screen for the view model's current state. */
    @Composable
    fun ControlAnywhereContent(modifier: Modifier) {
        val state by viewModel.mutableState.collectAsState()
        Column(modifier) {
            ControlAnywhereScreen(
                state.isEnabled, state.isEditingAllowed, state.isLoading,
                { checked -> ControlAnywhereEffect(this@ControlAnywhereFragment, 1).invoke(checked) },
                { ControlAnywhereAction(this@ControlAnywhereFragment, 3).invoke() },
                { ControlAnywhereAction(this@ControlAnywhereFragment, 4).invoke() },
            )
        }
    }

    /** The screen for the current state, with [onInfo] behind its info link. */
    @Composable
    fun ControlAnywhereContent(modifier: Modifier, onInfo: () -> Unit) {
        val state by viewModel.mutableState.collectAsState()
        Column(modifier) {
            ControlAnywhereScreen(
                state.isEnabled, state.isEditingAllowed, state.isLoading,
                { checked -> ControlAnywhereEffect(this@ControlAnywhereFragment, 1).invoke(checked) },
                { ControlAnywhereAction(this@ControlAnywhereFragment, 3).invoke() },
                onInfo,
            )
        }
    }

    @Composable
    fun ControlAnywhereContent(
        enabled: Boolean,
        editingAllowed: Boolean,
        loading: Boolean,
        onToggle: (Boolean) -> Unit,
        onBack: () -> Unit,
        onInfo: () -> Unit,
    ) = ControlAnywhereScreen(enabled, editingAllowed, loading, onToggle, onBack, onInfo)

    /**
     * A back row and the list with the Control anywhere section: its picture (grey while off),
     * explanation, switch and info link.
     */
    @Composable
    fun ControlAnywhereScreen(
        enabled: Boolean,
        editingAllowed: Boolean,
        loading: Boolean,
        onToggle: (Boolean) -> Unit,
        onBack: () -> Unit,
        onInfo: () -> Unit,
    ) {
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onBack) { Text(stringResource(R.string.cancel)) }
                Text(stringResource(R.string.control_anywhere_title))
            }
            LazyColumn(Modifier.fillMaxSize()) {
                ControlAnywhereScreenContent(
                    this@ControlAnywhereFragment, enabled, editingAllowed, !loading,
                    { checked -> onToggle(checked as Boolean) }, onInfo,
                ).invoke(this)
            }
        }
    }

    /** The screen for the current state, for callers that hand their composer in. */
    fun ControlAnywhereScreen(sheetState: SheetState?, composer: Composer, changed: Int) =
        invokeComposable(composer) { ControlAnywhereContent(Modifier.fillMaxSize()) }

    /** The turn-off confirmation as a bottom sheet over the screen. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ControlAnywhereScreen(sheetState: SheetState, onConfirm: () -> Unit, onCancel: () -> Unit) {
        ModalBottomSheet(onDismissRequest = onCancel, sheetState = sheetState) {
            ConfirmationContent(onConfirm, onCancel)
        }
    }

    /** The turn-off confirmation inside a sheet that the caller shows. */
    fun ConfirmationSheet(sheetState: ModalBottomSheetState, onConfirm: () -> Unit, onCancel: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) { ConfirmationContent(onConfirm, onCancel) }

    @Composable
    private fun ConfirmationContent(onConfirm: () -> Unit, onCancel: () -> Unit) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.control_anywhere_disable_title))
            Text(stringResource(R.string.control_anywhere_disable_body))
            Button(onClick = onConfirm, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.control_anywhere_disable))
            }
            TextButton(onClick = onCancel, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.cancel))
            }
        }
    }

    /** A failed change: [message], or a general one when there is none. */
    fun ErrorDialog(message: String?, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) } },
                text = { Text(message ?: stringResource(R.string.control_anywhere_error)) },
            )
        }

    /** The switch row: [checked] is the setting, [enabled] whether it may change; while not [idle] a change runs. */
    @Composable
    fun ControlAnywhereToggle(
        modifier: Modifier,
        checked: Boolean,
        enabled: Boolean,
        idle: Boolean,
        onToggle: (Boolean) -> Unit,
    ) {
        Row(modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.control_anywhere_toggle), Modifier.weight(1f))
            if (!idle) {
                CircularProgressIndicator()
            } else {
                Switch(checked = checked, onCheckedChange = onToggle, enabled = enabled)
            }
        }
    }

    @Composable
    fun ControlAnywhereInfo(modifier: Modifier, onInfo: () -> Unit) {
        TextButton(onClick = onInfo, modifier = modifier.padding(horizontal = 8.dp)) {
            Text(stringResource(R.string.control_anywhere_info))
        }
    }

    /** The switch alone, shown only while [visible]. */
    @Composable
    fun showControls(modifier: Modifier, enabled: Boolean, visible: Boolean, editable: Boolean, onChanged: (Boolean) -> Unit) {
        if (visible) ControlAnywhereToggle(modifier, enabled, editable, true, onChanged)
    }

    /** What Control anywhere needs from the user's profile: a verified email address. */
    @Composable
    fun showProfileEditor() {
        Text(stringResource(R.string.control_anywhere_profile_hint), Modifier.padding(16.dp))
    }

    /**
     * One option row of the Control anywhere settings (app.settings.DashboardComposable variant 9 redraws it): its
     * title and switch; [holder]'s first slot, when it holds a text, shows under the title.
     */
    @Composable
    fun ControlAnywhereItem(option: ui.ControlAnywhereOption, holder: app.camera.compat.StyledResourceHolder) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(stringResource(option.titleRes))
                (holder.first as? String)?.let { Text(it) }
            }
            Switch(checked = option.checked, onCheckedChange = option.onCheckedChange)
        }
    }
}
