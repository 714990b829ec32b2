/*
 * Shows a dialog with two buttons. The open-app button only dismisses the dialog. The dismiss
 * button pops the back stack back to the dashboard.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.databinding.FragmentConnectSonosAppDialogBinding
import app.ui2.debounceClicks
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SonosAppDialog : Hilt_SonosAppDialog() {
    private val navigation by lazy { findNavController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentConnectSonosAppDialogBinding.inflate(inflater, container, false)
        binding.btnOpenSonosApp.debounceClicks {
            dismiss()
        }
        binding.btnDismiss.debounceClicks {
            // With inclusive false, the dashboard stays on the stack and becomes the top
            // destination. This dialog and every destination above the dashboard are removed.
            navigation.popBackStack(R.id.dashboardFragment,
                false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }
}
