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

    private val viewModel by viewModels<ProductInformationViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The show listener is attached only when l1 is non-null.
        dialog?.setOnShowListener(BottomSheetShowListener(1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // The content is Compose; the screen shares this dialog's fragment-scoped ViewModel.
        return ComposeView(requireContext()).apply {
            setContent {
                ProductInformationScreen(viewModel, onConfirm = { dismiss() })
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ShakeDialog(requireContext(), theme, 3)
    }
}
