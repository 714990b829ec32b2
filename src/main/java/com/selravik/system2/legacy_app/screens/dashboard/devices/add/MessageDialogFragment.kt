package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * A message in the add flow (ToMessageDialogDestination: the found-products list tells what a product needs): its
 * "title" over its "message", closed by its button, and by back or a tap outside when "isCancelable".
 */
class MessageDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments()
        isCancelable = arguments.getBoolean("isCancelable", true)
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(arguments.getString("title"))
            .setMessage(arguments.getString("message"))
            .setPositiveButton(android.R.string.ok) { _, _ -> dismiss() }
            .create()
    }
}
