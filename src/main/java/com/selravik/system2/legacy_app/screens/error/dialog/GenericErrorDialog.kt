/*
 * Shows a bottom-sheet error dialog whose texts and secondary button come from a lazily obtained
 * DeviceRepositoryHolder. onCreateView inflates the layout and checks that each required view is
 * present. It then applies any non-zero string resource ids from the holder over the layout's
 * default texts. The secondary button is shown and wired only when the holder's action id is not
 * -1, while the primary button always gets a click action.
 */
package com.selravik.system2.legacy_app.screens.error.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import errors.DeviceRepositoryHolder
import app.errors.ErrorDialogAction
import elvolio.ViewModelStoreProvider
import ui.debounceClicks
import ui.findChildViewById
import ui.hide
import ui.show
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.legacy_app.R
import androidx.navigation.NavArgsLazy

class GenericErrorDialog : BottomSheetDialogFragment() {

    /**
     * The holder is resolved on the first read of viewModel through ViewModelStoreProvider(this,
     * 24); onCreateView reads it only after every view lookup has succeeded.
     */
    private val viewModelDelegate = NavArgsLazy(
        DeviceRepositoryHolder::class,
        ViewModelStoreProvider(this, 24),
    )

    val viewModel: DeviceRepositoryHolder
        get() = viewModelDelegate.value as DeviceRepositoryHolder

    /** Closes the sheet (the primary button's action, ErrorDialogAction kind 1). */
    fun closeDialog() = dismiss()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(
            R.layout.dialog_cannot_turn_off_light,
            container,
            false,
        )

        // Views are looked up in a fixed nesting order. The first missing one aborts inflation
        // with a NullPointerException naming its resource, so a layout that loses one of these ids
        // fails here rather than later.
        val btnAction1 = findChildViewById(
            R.id.btnCancel,
            view,
        ) as MaterialButton?
        if (btnAction1 != null) {
            val btnAction2 = findChildViewById(
                R.id.btn_cannot_turn_off_lightbulbs_learn_more,
                view,
            ) as MaterialButton?
            if (btnAction2 != null) {
                val messageText = findChildViewById(
                    R.id.txt_cannot_turn_off_lightbulbs_explain,
                    view,
                ) as MaterialTextView?
                if (messageText != null) {
                    val titleText = findChildViewById(
                        R.id.headline,
                        view,
                    ) as MaterialTextView?
                    if (titleText != null) {
                        // The cast requires the layout's root to be a LinearLayout; any other root
                        // type throws ClassCastException.
                        val root = view as LinearLayout

                        // A resource id of 0 means no override: for example, titleRes 0 leaves the
                        // headline text from the layout, while a real string id replaces it.
                        if (viewModel.titleRes != 0) {
                            titleText.setText(viewModel.titleRes)
                        }
                        if (viewModel.messageRes != 0) {
                            messageText.setText(viewModel.messageRes)
                        }
                        if (viewModel.secondaryButtonRes != 0) {
                            btnAction2.setText(viewModel.secondaryButtonRes)
                        }
                        // -1 marks that there is no secondary action, so the button is hidden and
                        // gets no click handler; any other value shows it and wires
                        // ErrorDialogAction kind 0.
                        if (viewModel.secondaryActionId != -1) {
                            show(btnAction2)
                            debounceClicks(btnAction2, ErrorDialogAction(this, 0))
                        } else {
                            hide(btnAction2)
                        }

                        if (viewModel.primaryButtonRes != 0) {
                            btnAction1.setText(viewModel.primaryButtonRes)
                        }
                        // The primary button is wired whatever primaryButtonRes holds, so it has a
                        // click action even when it keeps the layout's label.
                        debounceClicks(btnAction1, ErrorDialogAction(this, 1))

                        return root
                    } else {
                        val name = view.getResources().getResourceName(R.id.headline)
                        throw NullPointerException("Missing required view with ID: ".concat(name))
                    }
                } else {
                    val name = view.getResources().getResourceName(R.id.txt_cannot_turn_off_lightbulbs_explain)
                    throw NullPointerException("Missing required view with ID: ".concat(name))
                }
            } else {
                val name = view.getResources().getResourceName(R.id.btn_cannot_turn_off_lightbulbs_learn_more)
                throw NullPointerException("Missing required view with ID: ".concat(name))
            }
        } else {
            val name = view.getResources().getResourceName(R.id.btnCancel)
            throw NullPointerException("Missing required view with ID: ".concat(name))
        }
    }
}
