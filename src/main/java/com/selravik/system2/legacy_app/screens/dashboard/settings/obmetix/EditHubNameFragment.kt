/*
 * Lets the user edit the hub name in a text field. Every text change and every loss of focus sends
 * the text to EditHubNameViewModel.onNameChanged, and the button or the editor action sends it to
 * onSubmit. The view model answers through uiState, and this fragment turns each state into an
 * enabled or disabled button, an error text, or a pop back once the state is SAVED. The binding
 * exists only between onCreateView and onDestroyView. The shared toolbar gets a message, a visible
 * subtitle, no secondary action and a back action that finishes the activity when there is nothing
 * to pop.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.databinding.EditHubNameBinding
import dagger.hilt.android.AndroidEntryPoint
import app.settings.ui.EditHubNameViewModel
import app.dashboard2.DashboardToolbarViewModel
import ui.debounceClicks
import app.ui4.EditorActionListener

@AndroidEntryPoint
class EditHubNameFragment : Hilt_EditHubNameFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. The !! reads assume the view exists, while
     * the layout listener reads the binding with ?.let and does nothing once it is null.
     */
    var binding: EditHubNameBinding? = null
    private val toolbarViewModel: DashboardToolbarViewModel by activityViewModels()
    /**
     * Activity-scoped, so viewModelName and uiState outlive this fragment's view and are shared
     * with other fragments of the activity that ask for this view model.
     */
    val viewModel: EditHubNameViewModel by activityViewModels()

    private val navController by lazy { findNavController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = EditHubNameBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LiveData hands its latest value to a new observer, so the state last set on this
        // activity-scoped view model is applied as soon as the view is created. Observing with
        // viewLifecycleOwner stops updates when the view is destroyed.
        viewModel.uiState.observe(viewLifecycleOwner) {
            when (it) {
                `EditHubNameViewModel$State`.VALID -> {
                    // Only VALID enables the button; INVALID, INVALID_EMPTY, INVALID_TOO_LONG and
                    // INVALID_CHARACTERS disable it. The other states leave it as it was last set.
                    binding!!.button.isEnabled = true
                    binding!!.text.error = null
                }

                // INVALID and INVALID_EMPTY only disable the button, so any error text set by an
                // earlier TOO_LONG or CHARACTERS state stays shown.
                `EditHubNameViewModel$State`.INVALID -> {
                    binding!!.button.isEnabled = false
                }

                `EditHubNameViewModel$State`.INVALID_TOO_LONG -> {
                    binding!!.text.error = getString(R.string.hub_too_long)
                    binding!!.button.isEnabled = false
                }

                `EditHubNameViewModel$State`.INVALID_CHARACTERS -> {
                    binding!!.text.error = getString(R.string.hub_special)
                    binding!!.button.isEnabled = false
                }

                `EditHubNameViewModel$State`.INVALID_EMPTY -> {
                    binding!!.button.isEnabled = false
                }

                // SAVING and FAILED change nothing here, so the button keeps whatever enabled
                // state it had when the name was submitted.
                `EditHubNameViewModel$State`.SAVING -> {}

                `EditHubNameViewModel$State`.SAVED -> {
                    // Returns to the previous destination once the save succeeds.
                    navController.popBackStack()
                }

                `EditHubNameViewModel$State`.FAILED -> {}

                else -> {}
            }
        }

        binding!!.button.debounceClicks {
            viewModel.onSubmit(binding!!.text.text.toString())
        }
        binding!!.text.apply {
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // The text here matches what afterTextChanged last reported, so losing focus
                    // sends the same name to the view model again.
                    viewModel.onNameChanged(binding!!.text.text.toString())
                }
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Runs for every edit, including the setText below, because the watcher is
                    // added first.
                    viewModel.onNameChanged(s.toString())
                }
            })
            setOnEditorActionListener(EditorActionListener {
                viewModel.onSubmit(binding!!.text.text.toString())
                false
            })
            // Focus is requested before the showSoftInput call below, which targets this field.
            requestFocus()
            // The watcher above is already attached, so the restored name is passed to
            // onNameChanged and validated right away. If viewModelName is null, the field keeps
            // its text and no change is reported.
            viewModel.viewModelName?.let {
                setText(it)
            }
        }
        // getSystemService can return null, in which case no keyboard is requested.
        ContextCompat.getSystemService(
            requireContext(), InputMethodManager::class.java
        )?.showSoftInput(
            binding!!.text, 0
        )

        toolbarViewModel.showMessage(getString(R.string.msg_edit_smarthub))
        toolbarViewModel.setSubtitleVisible(true)
        // Clears any secondary action that another screen left on the shared toolbar.
        toolbarViewModel.setSecondaryClickListener(null)
        toolbarViewModel.setPrimaryClickListener {
            // popBackStack returns false when there is no entry to pop, for example when this
            // screen is the start destination, and the activity is finished instead.
            if (!navController.popBackStack()) {
                requireActivity().finish()
            }
        }

        // Keeps the submit button in view while the soft keyboard resizes the layout
        binding!!.root.viewTreeObserver.addOnGlobalLayoutListener {
            binding?.let {
                // Runs on every global layout pass, not only when the keyboard changes. It uses
                // button.bottom, which is measured from the button's parent, as the y target.
                it.scrollView.smoothScrollTo(0, it.button.bottom)
            }
        }
    }
}
