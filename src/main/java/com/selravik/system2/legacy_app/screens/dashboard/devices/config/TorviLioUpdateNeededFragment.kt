/*
 * Bottom sheet that tells the user an update is needed. It inflates its layout and checks in turn
 * that four required child views exist. It then makes the OK button navigate up and returns the
 * root as a ConstraintLayout. If a view is missing, it throws a NullPointerException naming the
 * first one absent.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.selravik.system2.legacy_app.R

class TorviLioUpdateNeededFragment : BottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = inflater.inflate(R.layout.merge_remote_ota_needed_container, container, false)
        // Every view of the layout is required; the first missing one is reported
        var missingId = R.id.labelHeader
        // missingId is advanced before each check, so on failure it holds the id that was not
        // found; for example, if labelHeader and labelBody exist but buttonOk does not, buttonOk
        // is reported.
        if (ViewBindings.findChildViewById<TextView>(binding, R.id.labelHeader) != null) {
            missingId = R.id.labelBody
            if (ViewBindings.findChildViewById<TextView>(binding, R.id.labelBody) != null) {
                missingId = R.id.buttonOk
                val okBtn = ViewBindings.findChildViewById<MaterialButton>(binding, R.id.buttonOk)
                if (okBtn != null) {
                    missingId = 2131428395
                    if (ViewBindings.findChildViewById<TextView>(binding, 2131428395) != null) {
                        // Throws ClassCastException if the layout root is not a ConstraintLayout.
                        val layout = binding as ConstraintLayout
                        okBtn.setOnClickListener {
                        // Pops this bottom-sheet destination off the navigation back stack.
                        findNavController().navigateUp()
                        }

                        return layout
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(missingId))
    }
}
