/*
 * Shows a bottom sheet that asks the user to confirm turning location off. Its one button clears
 * the location on the activity-scoped LocationViewModel and then closes the sheet.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selravik.system2.legacy_app.databinding.LayoutConfirmDisableLocationDialogBotttomSheetBinding
import app.settings.ui.LocationViewModel
import ui.debounceClicks

class ConfirmDisableLocationDialog : BottomSheetDialogFragment() {
    /**
     * Activity-scoped, so setLocation(null) runs on the same instance that other fragments of this
     * activity get through activityViewModels.
     */
    val viewModel: LocationViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = LayoutConfirmDisableLocationDialogBotttomSheetBinding.inflate(
            inflater, container, false
        )
        binding.apply {
            buttonDone.debounceClicks {
                viewModel.setLocation(null)
                dismiss()
            }
        }
        return binding.root
    }
}
