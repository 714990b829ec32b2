/*
 * Shows a bottom sheet whose Compose content comes from SettingsScreenContent with this fragment
 * and 14. The sheet is forced open and locked, so close() is the way out.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.dispatch4.SettingsScreenContent
import androidx.compose.ui.platform.ViewCompositionStrategy

class AccessWhileAwayGoodToKnowFragment : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The dialog already exists when onCreateView runs; the cast fails if the dialog isn't a
        // BottomSheetDialog.
        val sheet = dialog as BottomSheetDialog
        sheet.behavior.apply {
            // BottomSheetBehavior state 3 is the expanded state; with dragging and hiding off, the
            // user can't swipe the sheet down.
            state = 3
            isDraggable = false
            isHideable = false
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, matching the
            // fragment view's lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { SettingsScreenContent(this@AccessWhileAwayGoodToKnowFragment, 14) }
        }
    }

    /** Closes the sheet (the good-to-know dialog's close action, AccessWhileAwayDialogComposable.java). */
    fun close() = dismiss()
}
