package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.ConfirmExitUiContent
import app.devices.edit.ConfirmExitCallback
import app.devices.edit.ConfirmExitContent

class ConfirmExitDialog(
    val uiContent: ConfirmExitUiContent,
    val exitAction: Runnable?
) : BottomSheetDialogFragment() {
    /**
     * The fragment manager re-creates a showing dialog through this (a turned screen, a restored process); its
     * content and exit action are not kept, so that dialog closes at once (onCreate, from its saved state).
     */
    constructor() : this(ConfirmExitUiContent(0, 0, 0, 0), null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * The callback is built once from the constructor arguments on first composition and reused
     * after that; styleSource may be null.
     */
    val lazyHelper = lazy(ConfirmExitCallback(this, 0))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The Compose content is the whole view, and nothing is inflated from XML.
        return ComposeView(requireContext()).apply {

            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ConfirmExitContent(this@ConfirmExitDialog, 1).Render() }
        }
    }
}
