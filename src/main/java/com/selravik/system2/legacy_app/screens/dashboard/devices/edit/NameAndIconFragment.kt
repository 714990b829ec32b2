/*
 * Shows the step where a device's name and icon are edited. It inflates the layout by hand, checks
 * that each required child exists, and wraps them in a binding that lives from onCreateView to
 * onDestroyView. onViewCreated connects the shared DeviceEditViewModel's events to navigation, the
 * name field and the save button, whose enabled state follows the view model's validity flow. The
 * icon button opens a NameAndIconDialog as a child fragment and marks itself with a primary-colour
 * stroke. Focusing the name field, or a true icon-picker state, dismisses that dialog and removes
 * the mark.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

import android.os.Bundle
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.core.LocationSetupBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.color.MaterialColors
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics
import compat.SystemServices
import app.devices.edit.DeviceEditViewModel
import app.devices.edit.NameAndIconFragmentArgs
import app.devices.edit.NameTextWatcher
import events.observeEvent
import flows.collectFlow
import app.scenes.iconpicker.IconPickerViewModel
import app.ui4.EditorActionListener
import app.devices.onboarding.DeviceOnboardingAnalytics
import app.dashboard2.DashboardToolbarViewModel
import views.debounceClicks
import views.doOnKeyboardHidden
import app.ui2.observeAction
import app.observer.collectFlowWithLifecycle

class NameAndIconFragment : Hilt_NameAndIconFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView, so reading binding outside that window
     * throws.
     */
    private var _binding: NameAndIconBinding? = null
    val binding get() = _binding!!

    /**
     * Lazy, so the controller is looked up on first use, after the fragment is attached, and not
     * at construction.
     */
    val navController by lazy { findNavController() }

    /**
     * Activity-scoped view models are shared with other fragments of the same activity, while the
     * icon picker's view model below is scoped to this fragment alone.
     */
    val editViewModel by activityViewModels<DeviceEditViewModel>()
    val deviceViewModel by viewModels<IconPickerViewModel>()
    private val onboardingViewModel by activityViewModels<DashboardToolbarViewModel>()
    private val analyticsTracker by activityViewModels<DeviceOnboardingAnalytics>()

    /** The activity's toolbar view model, as the step's callbacks (NameAndIconLambda) set its back and close actions. */
    internal val activityViewModel: DashboardToolbarViewModel get() = onboardingViewModel

    private val navArgs by navArgs<NameAndIconFragmentArgs>()

    /**
     * Lazy because requireContext needs an attached fragment; if the theme does not resolve
     * colorPrimary, the stroke falls back to transparent.
     */
    private val selectedStrokeColor by lazy {
        ColorStateList.valueOf(MaterialColors.getColor(requireContext(), R.attr.colorPrimary, Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Not attached to container here; the fragment manager adds the returned root itself.
        val view = inflater.inflate(R.layout.location_setup, container, false)
        // Each required child is looked up in turn; the first missing one is reported by its resource name
        var id = 2131427596
        val layout = findChildView(2131427596, view) as ConstraintLayout?
        if (layout != null) {
            id = 2131428015
            val text = findChildView(2131428015, view) as TextInputEditText?
            if (text != null) {
                id = 2131428017
                val inputLayout = findChildView(2131428017, view) as TextInputLayout?
                if (inputLayout != null) {
                    id = 2131428113
                    val actionButton = findChildView(2131428113, view) as MaterialButton?
                    if (actionButton != null) {
                        id = 2131428213
                        // The scroll view is only checked for presence and is not kept in the
                        // binding.
                        if ((findChildView(2131428213, view) as NestedScrollView?) != null) {
                            id = 2131428247
                            val iconButton = findChildView(2131428247, view) as MaterialButton?
                            if (iconButton != null) {
                                id = 2131428349
                                val typeName = findChildView(2131428349, view) as MaterialTextView?
                                if (typeName != null) {
                                    // The layout's root must be a FrameLayout, or this cast throws
                                    // ClassCastException.
                                    val root = view as FrameLayout
                                    _binding = NameAndIconBinding(
                                        root,
                                        layout,
                                        text,
                                        inputLayout,
                                        actionButton,
                                        iconButton,
                                        typeName,
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then still holds that view's id, so the
        // message names the first missing child.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view (for example on the back stack), so dropping the
        // binding releases the old views.
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, including a return from the background, and not only when the view
        // is first created.
        onboardingViewModel.clearMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The analytics event is logged only when the step was opened from device onboarding.
        if (navArgs.isFromDeviceOnboarding) {
            analyticsTracker.trackDialogAction(IkeaAnalytics.DeviceOnboarding.SET_NAME_AND_ICON())
        }

        onboardingViewModel.resetToDefaults()

        // Any hub status update hides the keyboard, whatever its value.
        onboardingViewModel.hubStatus.observe(viewLifecycleOwner) {
            hideKeyboard()
        }

        editViewModel.loadInitialData()
        // A null setup value clears the field, because setText(null) shows empty text.
        editViewModel.setupEvent.observe(viewLifecycleOwner) { name ->
            (binding.mainControl as TextInputEditText).setText(name?.resourceName)
        }
        // The save button stays disabled until the flow emits true, and it follows every later
        // emission.
        collectFlow(editViewModel.nameInputFlow) { isValid ->
            (binding.actionButton as MaterialButton).isEnabled = isValid
        }
        editViewModel.confirmExitContent.observeEvent(viewLifecycleOwner) {
            hideKeyboard()
        }
        editViewModel.exitActivityEvent.observeEvent(viewLifecycleOwner) {
            activity?.finish()
        }
        editViewModel.popBackstackEvent.observeEvent(viewLifecycleOwner) {
            navController.popBackStack()
        }
        editViewModel.destinationEvent.observeEvent(viewLifecycleOwner) {
            navController.navigate(it)
        }
        editViewModel.resultEvent.observeEvent(viewLifecycleOwner) {
            // The event's pair is written as key and value into the previous screen's saved state,
            // so that screen can read the result after this one pops; with no previous entry,
            // nothing is written.
            navController.previousBackStackEntry?.savedStateHandle?.set(it.first, it.second)
        }
        editViewModel.navigateToEvent.observeEvent(viewLifecycleOwner) {
            // -1 is taken as "no destination" and skipped; any other value is navigated to as
            // given.
            if (it != -1) navController.navigate(it)
        }

        // Only a true state dismisses the dialog and clears the icon button's mark; false leaves
        // both as they are.
        collectFlowWithLifecycle(deviceViewModel.iconState) { selected ->
            resetIconSelection(selected)
        }

        observeAction {
            navController.navigateUp()
        }

        (binding.mainControl as TextInputEditText).apply {
            // Gaining focus undoes openNameAndIconDialog: the dialog closes and the icon button
            // loses its selected stroke.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    resetIconSelection(true)
                }
            }
            // Clearing focus when the keyboard hides means the next tap on the field fires the
            // focus listener again.
            doOnKeyboardHidden {
                (binding.mainControl as TextInputEditText).clearFocus()
            }
            addTextChangedListener(NameTextWatcher(0, this@NameAndIconFragment))
            setOnEditorActionListener(EditorActionListener { hideKeyboard() })
        }
        (binding.centerView as MaterialButton).debounceClicks {
            openNameAndIconDialog()
        }
        (binding.actionButton as MaterialButton).debounceClicks {
            // The keyboard is hidden before saving, so it does not stay open over any screen the
            // save leads to.
            hideKeyboard()
            editViewModel.saveChanges()
        }
        // The button text is replaced only when the arguments carry one; otherwise the layout's
        // own text stays.
        navArgs.buttonText?.let {
            (binding.actionButton as MaterialButton).text = it
        }
        (binding.infoView as MaterialTextView).text = navArgs.subtext
        onboardingViewModel.showMessage(navArgs.title)
    }

    /**
     * Does nothing unless the edit model is light- or room-scoped; otherwise it drops the name
     * focus, marks the icon button, hides the keyboard and shows the dialog.
     */
    fun openNameAndIconDialog() {
        val editParams = editViewModel.createEditModel
        val shouldDisplayNameAndIconDialog = editParams.isLightOrRoomScoped
        if (!shouldDisplayNameAndIconDialog) {
            return
        }
        (binding.mainControl as TextInputEditText).clearFocus()
        (binding.centerView as MaterialButton).run {
            isSelected = true
            strokeColor = selectedStrokeColor
        }
        hideKeyboard()
        val tag = NameAndIconDialog::class.java.canonicalName
        NameAndIconDialog().also { dialog ->
            val manager = childFragmentManager
            // The tag check stops a second dialog being added while one is already attached, for
            // example after fast repeated taps or when the child fragment is restored after
            // recreation.
            if (manager.findFragmentByTag(tag) == null) {
                dialog.show(manager, tag)
            }
        }
    }

    fun hideKeyboard() {
        // Uses the root's window token, so it must run while the view exists; if the service
        // lookup gives null, nothing happens.
        SystemServices.get(requireContext(), InputMethodManager::class.java)
            ?.hideSoftInputFromWindow((binding.root as FrameLayout).windowToken, 0)
    }

    fun dismissNameAndIconDialog() {
        // Uses the same tag as openNameAndIconDialog; if no such dialog is attached, the safe cast
        // yields null and nothing is dismissed.
        val tag = NameAndIconDialog::class.java.canonicalName
        (childFragmentManager.findFragmentByTag(tag) as? NameAndIconDialog)?.dismiss()
    }

    /**
     * Only true does anything: it dismisses the dialog and sets the icon button back to unselected
     * with a transparent stroke.
     */
    private fun resetIconSelection(reset: Boolean) {
        if (reset) {
            dismissNameAndIconDialog()

            (binding.centerView as MaterialButton).isSelected = false
            (binding.centerView as MaterialButton).strokeColor = ColorStateList.valueOf(Color.TRANSPARENT)
        }
    }
}

/** Looks up a required child of the inflated layout by id; null when the layout lacks it. */
private fun findChildView(id: Int, view: View): View? = ViewBindings.findChildViewById(view, id)
