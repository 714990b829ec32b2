/*
 * Shows a bottom sheet like the access-while-away one: expanded, not draggable, not hideable, with
 * SettingsScreenContent as its Compose content. It differs only in passing 15 and in having no
 * close() method.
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

class ControlFromAnywhereGoodToKnowFragment : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The dialog is created before onCreateView; the cast fails for any non-bottom-sheet
        // dialog.
        val sheet = dialog as BottomSheetDialog
        sheet.behavior.apply {
            // State 3 is BottomSheetBehavior's expanded state; the two flags keep it from being
            // dragged or hidden.
            state = 3
            isDraggable = false
            isHideable = false
        }
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Disposal follows the view tree lifecycle, so content is torn down with the
            // fragment's view.
            setContent { SettingsScreenContent(this@ControlFromAnywhereGoodToKnowFragment, 15) }
        }
    }
}
