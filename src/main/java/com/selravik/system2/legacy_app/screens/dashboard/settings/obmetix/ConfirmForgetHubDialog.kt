/*
 * Shows a bottom sheet that asks the user to confirm forgetting the hub. Back only closes the
 * sheet, while Forget calls onForget on the activity-scoped SettingsViewModel and then closes it.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selravik.system2.legacy_app.databinding.LayoutConfirmForgetHubBotttomSheetBinding
import app.settings.SettingsViewModel
import ui.debounceClicks

class ConfirmForgetHubDialog : BottomSheetDialogFragment() {
    /**
     * When this sheet is shown from ObmeTixActivity, this is the same instance that activity gets
     * from viewModels(), and that activity collects its hubForgotten flag.
     */
    val viewModel: SettingsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = LayoutConfirmForgetHubBotttomSheetBinding.inflate(
            inflater, container, false
        )
        binding.apply {
            buttonBack.debounceClicks {
                dismiss()
            }
            buttonForget.debounceClicks {
                viewModel.onForget()
                dismiss()
            }
        }
        return binding.root
    }
}
