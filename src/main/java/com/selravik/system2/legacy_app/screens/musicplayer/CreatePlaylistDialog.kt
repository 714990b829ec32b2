package com.selravik.system2.legacy_app.screens.musicplayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogCreatePlaylistBinding
import app.ui2.setInsetsListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CreatePlaylistDialog : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it holds a value only between those two calls.
     */
    var binding: DialogCreatePlaylistBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DialogCreatePlaylistBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.setInsetsListener { v, insets ->
        }
        // Throws if this runs while binding is null, that is before onCreateView or after onDestroyView.
        val binding = binding!!
        binding.okButton.setOnClickListener {
        }
    }
}
