/*
 * Shows the read-more text as a bottom sheet that opens fully expanded, drawn in Compose inside a
 * ScreenScaffold. The close button in the top bar dismisses the sheet.
 */
package com.selravik.system2.legacy_app.screens.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.studio.ScreenScaffold

class ControlAnywhereReadMoreFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The dialog already exists here and is a BottomSheetDialog, so the cast holds. Expanding
        // it stops the sheet from resting at its peek height.
        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view leaves the window, so it does not outlive
            // the sheet.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                ControlAnywhereReadMoreFragmentContent()
            }
        }
    }

    @Composable
    fun ControlAnywhereReadMoreFragmentContent() {
        // Closing goes through the top bar's button, which calls dismiss().
        ScreenScaffold(
            topBar = {
                ReadMoreTopBar(onCloseClick = { dismiss() })
            },
            mainContentColumnScope = {
                AlexaReadMoreTextContainer()
            },
            onCloseClick = {}
        )
    }

}
