/*
 * Shows a soundbar whose image, button and texts are bound from the activity-scoped
 * SoundbarViewModel. onCreateView inflates the layout and builds SoundbarBinding by hand, throwing
 * if a required view is absent. onViewCreated then reads the status bar dimension, installs an
 * insets listener, registers a navigation destination listener, wires debounced clicks and starts
 * collecting UI state. Helper objects outside the fragment read its public accessors for the view
 * model, the image loader and the margins. onDestroyView removes the destination listener and
 * drops the binding, so binding may only be read between those two callbacks.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.selravik.system2.legacy_app.screens.dashboard

import com.selravik.system2.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard2.NavDestinationListener
import dashboard.SoundbarFragmentListener
import app.dashboard2.setOnDebouncedClick
import com.bumptech.glide.RequestManager
import app.dashboard2.SoundbarUiBinder
import app.dashboard2.SoundbarViewModel
import shared.InsetsCallback
import ui.debounceClicks
import ui.setInsetsListener
import app.ui2.setOnDebouncedClick
import flows.collectWhenStarted
import views.SoundbarBinding

@AndroidEntryPoint
class SoundbarFragment : Hilt_SoundbarFragment() {
    private var _binding: SoundbarBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, while _binding is null.
     */
    val binding get() = _binding!!
    private var insetTop = 0
    private var statusBarHeight = 0
    /**
     * The SoundbarFragmentListener passed as the lazy initializer builds this value on first read,
     * and lazyContent casts it to RequestManager.
     */
    private val content by lazy(SoundbarFragmentListener(this, 2))
    private val viewModel: SoundbarViewModel by activityViewModels()
    /**
     * Resolved on first use; onDestroyView removes the listener through this same controller
     * instance.
     */
    private val navController by lazy { findNavController() }
    private var destinationListener: NavDestinationListener? = null

    /** The view model's lazy, as the soundbar's click handlers (SoundbarFragmentProvider) read it. */
    val viewModelDelegate: Lazy<SoundbarViewModel> = lazy { viewModel }

    /** The image loader (SoundbarFragmentProvider kind 2, Glide's RequestManager), as the UI binder reads it. */
    val lazyContent: Lazy<RequestManager> = lazy { content as RequestManager }

    /** The margin the insets leave under the soundbar, as the destination listener reads it. */
    val baseBottomMargin: Int get() = insetTop

    /** Takes the bottom system inset as [baseBottomMargin] (InsetsCallback kind 6). */
    fun updateBaseBottomMargin(margin: Int) {
        insetTop = margin
    }

    /** The dimension in pixels added on the album details screen, as the destination listener reads it. */
    val dimensionPx: Int get() = statusBarHeight

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.soundbar, container, false)
        // Builds the exception for a view id that is not found, with the id's resource name in the
        // message.
        fun missingView(id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val image = ViewBindings.findChildViewById<ImageView>(root, R.id.image)
            ?: throw missingView(R.id.image)
        val button = ViewBindings.findChildViewById<MaterialButton>(root, R.id.actionButton)
            ?: throw missingView(R.id.actionButton)
        val text = ViewBindings.findChildViewById<MaterialTextView>(root, R.id.text)
            ?: throw missingView(R.id.text)
        val caption = ViewBindings.findChildViewById<MaterialTextView>(root, R.id.titleText)
            ?: throw missingView(R.id.titleText)
        // root is cast to FrameLayout, so the layout's top-level view must be a FrameLayout or
        // this throws.
        _binding = SoundbarBinding(root as FrameLayout, image, button, text, caption)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the listener here stops navigation from calling into a view that is gone;
        // onViewCreated adds a new one for the next view.
        destinationListener?.let { navController.removeOnDestinationChangedListener(it) }
        destinationListener = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before the insets and destination listeners are installed, because dimensionPx
        // returns this value to them.
        statusBarHeight =
            resources.getDimensionPixelSize(R.dimen.status_bar_height)
        view.setInsetsListener(InsetsCallback(6, this, view))

        val listener = NavDestinationListener(view, this, 0)
        destinationListener = listener
        navController.addOnDestinationChangedListener(listener)
        binding.root.setOnDebouncedClick(SoundbarFragmentListener(this, 0))
        binding.playButton.debounceClicks(SoundbarFragmentListener(this, 1))

        /**
         * Updating UI Data
         */
        collectWhenStarted(viewModel.uiState, SoundbarUiBinder(this)::invoke)
    }
}
