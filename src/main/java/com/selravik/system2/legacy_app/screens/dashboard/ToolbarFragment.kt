/*
 * Builds the dashboard toolbar's views by hand and keeps them in sync with the activity-scoped
 * DashboardToolbarViewModel. onCreateView finds each required child view, throwing with the view's
 * resource name if one is missing, and packs them into ControlPanelBinding. onViewCreated adds a
 * layout change listener on the frame and registers one ToolbarUiUpdater per LiveData, each tagged
 * with its own kind number and bound to viewLifecycleOwner. onDestroyView clears the binding, so
 * views may only be read between onViewCreated and onDestroyView.
 */
package com.selravik.system2.legacy_app.screens.dashboard

import com.selravik.system2.R

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard2.DashboardToolbarViewModel
import app.dashboard2.LayoutChangeListener
import app.dashboard2.ToolbarUiUpdater
import app.camera.compat.ControlPanelBinding

@AndroidEntryPoint
class ToolbarFragment : Hilt_ToolbarFragment() {

    /**
     * White at 35% alpha packed as an ARGB int: toArgb rounds 0.35 × 255 = 89.25 to 89 (0x59),
     * which gives 0x59FFFFFF, computed once per fragment instance.
     */
    private val disabledTint = Color.valueOf(1.0f, 1.0f, 1.0f, 0.35f).toArgb()

    /**
     * Scoped to the activity, so the toolbar state outlives this fragment's view and is the same
     * instance that other activity-scoped users see.
     */
    val viewModel: DashboardToolbarViewModel by activityViewModels()

    /**
     * Null outside the view's lifetime; views and onViewCreated use the non-null assertion and
     * throw if it is read then.
     */
    private var binding: ControlPanelBinding? = null

    /** The toolbar's views, for the observers (ToolbarUiUpdater) that run between onViewCreated and onDestroyView. */
    val views: ControlPanelBinding get() = binding!!

    /** The tint of the toolbar's buttons while they are disabled (the view model's loading state). */
    val inactiveTint: Int get() = disabledTint

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.control_panel, container, false)
        // Creates the exception for a missing child id, with its resource name in the message.
        fun missingView(id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val button = ViewBindings.findChildViewById<MaterialButton>(root, R.id.button)
            ?: throw missingView(R.id.button)
        val buttonAddDevice = ViewBindings.findChildViewById<MaterialButton>(root, R.id.buttonAddDevice)
            ?: throw missingView(R.id.buttonAddDevice)
        val buttonBack = ViewBindings.findChildViewById<MaterialButton>(root, R.id.buttonBack)
            ?: throw missingView(R.id.buttonBack)
        val button4 = ViewBindings.findChildViewById<MaterialButton>(root, R.id.button_forwardCamera)
            ?: throw missingView(R.id.button_forwardCamera)
        val buttonDemo = ViewBindings.findChildViewById<MaterialButton>(root, R.id.buttonDemo)
            ?: throw missingView(R.id.buttonDemo)
        val viewDimmer = ViewBindings.findChildViewById<android.view.View>(root, R.id.dimmer)
            ?: throw missingView(R.id.dimmer)
        val buttonHomeDemo = ViewBindings.findChildViewById<MaterialButton>(root, R.id.buttonHomeDemo)
            ?: throw missingView(R.id.buttonHomeDemo)
        val buttonHumidity = ViewBindings.findChildViewById<MaterialButton>(root, R.id.buttonHumidity)
            ?: throw missingView(R.id.buttonHumidity)
        val buttonMotion = ViewBindings.findChildViewById<MaterialButton>(root, R.id.buttonMotion)
            ?: throw missingView(R.id.buttonMotion)
        val buttonSettings = ViewBindings.findChildViewById<MaterialButton>(root, R.id.buttonSettings)
            ?: throw missingView(R.id.buttonSettings)
        val text = ViewBindings.findChildViewById<MaterialTextView>(root, R.id.statusText)
            ?: throw missingView(R.id.statusText)
        val titleView = ViewBindings.findChildViewById<MaterialTextView>(root, R.id.titleText)
            ?: throw missingView(R.id.titleText)
        val frame = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.frame)
            ?: throw missingView(R.id.frame)
        val buttonTransition = ViewBindings.findChildViewById<MaterialButton>(root, R.id.buttonTransition)
            ?: throw missingView(R.id.buttonTransition)
        // The argument order must match ControlPanelBinding's constructor; many arguments share
        // the MaterialButton type, so a swap would still compile but bind the wrong view.
        binding = ControlPanelBinding(
            root as FrameLayout,
            button,
            buttonAddDevice,
            buttonBack,
            button4,
            buttonDemo,
            viewDimmer,
            buttonHomeDemo,
            buttonHumidity,
            buttonMotion,
            buttonSettings,
            text,
            titleView,
            frame,
            buttonTransition
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old views be collected while the fragment itself stays on
        // the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val listener = LayoutChangeListener(this, 0)
        binding!!.frame.addOnLayoutChangeListener(listener)

        // Each observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and registered again with the next view; LiveData also delivers its current value to a
        // newly active observer, so the toolbar is filled in at once.
        viewModel.visible.observe(viewLifecycleOwner, ToolbarUiUpdater(this, 1))
        viewModel.titleRes.observe(viewLifecycleOwner, ToolbarUiUpdater(this, 2))
        viewModel.message.observe(viewLifecycleOwner, ToolbarUiUpdater(this, 3))
        viewModel.navigationTarget.observe(viewLifecycleOwner, ToolbarUiUpdater(this, 4))
        viewModel.loading.observe(viewLifecycleOwner, ToolbarUiUpdater(this, 5))
        viewModel.subtitleVisible.observe(viewLifecycleOwner, ToolbarUiUpdater(this, 6))
        viewModel.hubStatus.observe(viewLifecycleOwner, ToolbarUiUpdater(this, 7))
        viewModel.badgeIconRes.observe(viewLifecycleOwner, ToolbarUiUpdater(this, 8))
        viewModel.homeIconRes.observe(viewLifecycleOwner, ToolbarUiUpdater(this, 9))
        viewModel.secondaryText.observe(viewLifecycleOwner, ToolbarUiUpdater(this, 10))
        viewModel.primaryClickListener.observe(viewLifecycleOwner, ToolbarUiUpdater(this, 12))
        viewModel.secondaryAction.observe(viewLifecycleOwner, ToolbarUiUpdater(this, 13))
        viewModel.tertiaryText.observe(viewLifecycleOwner, ToolbarUiUpdater(this, 14))
        viewModel.extraAction.observe(viewLifecycleOwner, ToolbarUiUpdater(this, 15))
        viewModel.secondaryClickListener.observe(viewLifecycleOwner, ToolbarUiUpdater(this, 16))
        viewModel.footerText.observe(viewLifecycleOwner, ToolbarUiUpdater(this, 17))
        viewModel.footerAction.observe(viewLifecycleOwner, ToolbarUiUpdater(this, 18))
        viewModel.banner.observe(viewLifecycleOwner, ToolbarUiUpdater(this, 19))
        // Kind numbers do not follow registration order: bannerAction takes 0 and title,
        // registered last, takes 11, so each updater is matched to its LiveData by number, not by
        // position.
        viewModel.bannerAction.observe(viewLifecycleOwner, ToolbarUiUpdater(this, 0))
        viewModel.title.observe(viewLifecycleOwner, ToolbarUiUpdater(this, 11))
    }
}
