/*
 * Shows a full-height bottom sheet that cannot be dragged or hidden, with a reconnect prompt drawn
 * in Compose. onCreateDialog supplies a WelcomeBackCancelDialog, and onCreateView locks its sheet
 * behavior and sets the Compose content. The prompt's button calls reconnect, which starts the
 * activity from legacyNavBridge in a fresh task. legacyNavBridge is lateinit, so reconnect throws
 * if it has not been set.
 */
package com.selravik.system2.legacy_app.screens.dashboard

import app.ui.compose.StateReducer
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard2.WelcomeBackCancelDialog
import app.device.DeviceActionHandler
import app.ui2.AppTheme
import ui.ContentScaffold
import welcome.ReconnectPrompt

@AndroidEntryPoint
class WelcomeBackFragment : Hilt_WelcomeBackFragment() {
    lateinit var legacyNavBridge: DeviceActionHandler

    /**
     * Reads dialog, which DialogFragment creates through onCreateDialog before asking for the
     * view; the cast throws a ClassCastException unless that dialog is a BottomSheetDialog.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Fully expanded sheet that can be neither dragged nor hidden
        with(dialog as BottomSheetDialog) {
            behavior.state = 3
            behavior.isDraggable = false
            behavior.isHideable = false
        }
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.Theme(false) { ReconnectContent(onReconnect = ::reconnect) }
            }
        }
    }

    /**
     * The reconnect button: opens the legacy navigation target in a new, cleared task, as cancelling
     * the dialog does (WelcomeBackCancelDialog); the compiled content hands ScreenActions kind 3.
     */
    private fun reconnect() {
        val intent = legacyNavBridge.createLaunchIntent(requireActivity())
        // NEW_TASK combined with CLEAR_TASK clears the existing task before the target activity
        // starts, so back navigation cannot return to these screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // The fragment's theme resource is passed on so that the dialog is styled with it.
        val style = this.theme
        return WelcomeBackCancelDialog(this, context, style)
    }

    @Composable
    fun ReconnectContent(onReconnect: () -> Unit) {
        val background = AppTheme.colors.background
        // remember keeps one StateReducer across recompositions instead of building a new one on
        // every recomposition.
        ContentScaffold(
            backgroundColor = background,
            content = { ReconnectPrompt(onReconnect) },
            onStateChange = remember { StateReducer(9) },
        )
    }
}
