/*
 * A bottom-sheet dialog with two buttons: the primary button runs BreakupSetDialogAction on this
 * dialog and then closes it, while the secondary button only closes it. onCreateView inflates the
 * layout and builds the binding by hand, failing fast if any required child view is missing.
 * onViewCreated then reads that binding, and onDestroyView clears it. The dialog window comes from
 * ShakeDialog rather than the default bottom-sheet dialog.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

import com.selravik.system2.R
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import app.devices.edit.BreakupSetDialogAction
import app.devices.edit.DeviceEditViewModel2
import app.devices.onboarding.ShakeDialog
import app.ui2.debounceClicks

internal class BreakupSetDialog: BottomSheetDialogFragment() {
    val viewModel by activityViewModels<DeviceEditViewModel2>()

    /**
     * This is non-null only between onCreateView and onDestroyView; the !! reads in onViewCreated
     * rely on that window.
     */
    var binding: BreakupSetDialogBinding? = null
    /**
     * The nav controller is looked up once, on first use; the break-up result observer navigates
     * with it.
     */
    val lazyValue by lazy { findNavController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.breakup_set_dialog,
            container,
            false
        )
        // Initialize the binding; every required child view has to be present
        var id = 2131427526
        val primary = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (primary != null) {
            id = 2131427974
            // The two text views are only checked for presence; the binding keeps just the root
            // and the two buttons.
            if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                id = 2131428268
                val secondary = ViewBindings.findChildViewById<MaterialButton>(view, id)
                if (secondary != null) {
                    id = 2131428395
                    if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                        // The layout's root has to be a LinearLayout; any other root type makes
                        // this cast throw ClassCastException.
                        val root = view as LinearLayout
                        this.binding = BreakupSetDialogBinding(root, primary, secondary)
                        return root
                    }
                }
            }
        }
        // This line is reached only after a lookup returned null, and id still holds that view's
        // id, so getResourceName yields its name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here so the fragment instance no longer holds the destroyed view hierarchy.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding!!.primary as MaterialButton).debounceClicks {
            // The action runs first, while the dialog is still showing; dismiss() follows.
            BreakupSetDialogAction(this, 1)()
            dismiss()
        }

        (binding!!.secondary as MaterialButton).debounceClicks {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // ShakeDialog replaces the default bottom-sheet dialog window for this fragment.
        return ShakeDialog(requireContext(), theme, 1)
    }
}
