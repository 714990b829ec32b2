/*
 * Bottom sheet telling the user that the store app cannot be reached. Its only action closes the
 * sheet.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import bindings.DialogGooglePlayStoreUnavailableBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ui.onClick

class GooglePlayStoreUnavailableDialog : BottomSheetDialogFragment() {

    private val viewLazy = lazy { findNavController() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogGooglePlayStoreUnavailableBinding.inflate(inflater, container, false)
        // Closing just dismisses this sheet; no result is returned.
        binding.buttonClose.onClick { dismiss() }
        return binding.root
    }
}
