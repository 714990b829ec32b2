package com.selravik.system2.legacy_app.screens.musicplayer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogCreatePlaylistBinding
import app.ui2.setInsetsListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CreatePlaylistDialog : BottomSheetDialogFragment() {
    /**
     * Set in H and cleared in J, so it holds a value only between those two calls.
     */
    var binding: DialogCreatePlaylistBinding? = null

    override fun H(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        val binding = DialogCreatePlaylistBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun J() {
        super.J()
        binding = null
    }

    override fun S(view: View) {
        view.setInsetsListener { v, insets ->
        }
        // Throws if S runs while binding is null, that is before H or after J.
        val binding = binding!!
        binding.okButton.setOnClickListener {
        }
    }
}
