/*
 * Shows product information in a dialog fragment whose content is a Compose screen fed by
 * ProductInformationViewModel. The screen's confirm callback dismisses the dialog. The window is a
 * ShakeDialog that gets a BottomSheetShowListener when shown. The copy action turns the state's
 * known fields into plain text and puts it on the clipboard.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

import android.os.Bundle
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.devices.edit.ProductInformationViewModel
import app.devices.onboarding.BottomSheetShowListener
import app.devices.onboarding.ShakeDialog

class ProductInformationDialog : Hilt_ProductInformationDialog() {

    /**
     * Scoped to this dialog fragment, so the state lives only as long as the dialog.
     */
    private val viewModel by viewModels<ProductInformationViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dialog already exists here, because a DialogFragment builds it in onCreateDialog
        // before onCreateView; the listener runs when it is shown.
        dialog?.setOnShowListener(BottomSheetShowListener(1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // The content is built in code as a ComposeView, with no layout file.
        return ComposeView(requireContext()).apply {
            setContent {
                ProductInformationScreen(viewModel, onConfirm = { dismiss() })
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ShakeDialog(requireContext(), theme, 3)
    }

    /** The product information this dialog shows (ScreenContentLambda kind 21 draws it). */
    val uiState: kotlinx.coroutines.flow.StateFlow<com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.ProductInformationUiState>
        get() = viewModel.productInfoState

    /** Copies the known values of [state] (each title and value on its line) to the clipboard (kind 21's Copy). */
    fun onCopyButtonClick(state: com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.ProductInformationUiState) {
        // Titles are string resource ids and fields with null values are dropped; for example,
        // firmware "1.2" with every other value null copies just "<firmware title>: 1.2", and if
        // all values are null an empty string is copied.
        val rows = listOf(
            state.firmwareVersionTitle to state.firmwareVersionText, state.modelTitle to state.modelText,
            state.productTitle to state.productText, state.serialNumberTitle to state.serialNumberText,
            state.manufacturerTitle to state.manufacturerText, state.batteryTitle to state.batteryText,
        ).filter { it.second != null }.joinToString("\n") { getString(it.first) + ": " + it.second }
        val clipboard = requireContext().getSystemService(android.content.ClipboardManager::class.java)
        // The clip label comes from a string resource, and the clip text is the joined rows.
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(getString(com.selravik.system2.R.string.product_information_clip_label), rows))
    }
}
