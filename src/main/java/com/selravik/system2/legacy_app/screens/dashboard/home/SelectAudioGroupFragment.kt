/*
 * Shows a dialog whose list is backed by AudioSessionAdapter, alongside the activity-scoped
 * AudioGroupsViewModel. No binding is kept. onCreateView requires the button, the scroll container
 * and the list, then wires the list to the adapter and the spacing decoration. It also sends the
 * button's debounced clicks to SelectAudioGroupSupplier. onViewCreated sizes the dialog window,
 * observes knownDevices through a SourceAwareObserver, and gives the adapter session and group
 * listeners built from SelectAudioGroupCallback with different indices.
 */
package com.selravik.system2.legacy_app.screens.dashboard.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.graphics.drawable.toDrawable
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import app.home4.AudioGroupsViewModel
import app.home4.SelectAudioGroupCallback
import app.home4.SelectAudioGroupSupplier
import app.animation2.VerticalSpacingDecoration
import observers.SourceAwareObserver
import views.ViewLookup
import views.debounceClicks

class SelectAudioGroupFragment : DialogFragment() {

    /**
     * Private and created once per fragment; viewBinding wraps this same instance, and reading
     * viewBinding forces it to be created.
     */
    private val adapter by lazy { AudioSessionAdapter() }

    /** The session list's adapter as SelectAudioGroupCallback reaches it, through a Lazy. */
    val viewBinding: Lazy<AudioSessionAdapter> get() = lazyOf(adapter)

    /**
     * Scoped to the host activity, so its LiveData outlives this dialog and is shared with other
     * fragments of that activity that ask for the same type.
     */
    val viewModel: AudioGroupsViewModel by activityViewModels()

    /**
     * lazy takes a SelectAudioGroupSupplier built with this fragment and index 0 as its
     * initializer, so that supplier runs once, on the first read of headerAdapter.
     */
    val headerAdapter by lazy(SelectAudioGroupSupplier(this, 0))

    /**
     * One decoration instance is added to every new list created in onCreateView.
     */
    private val itemDecoration by lazy {
        VerticalSpacingDecoration()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131623987, container, false)
        // Tracks the id of the view being looked up so a missing one can be reported.
        var id = 2131427513
        val button = ViewLookup.findChildViewById(2131427513, view) as MaterialButton?
        if (button != null) {
            id = 2131428027
            // The scroll container is checked for presence only and is not used afterwards.
            if (ViewLookup.findChildViewById(2131428027, view) as NestedScrollView? != null) {
                id = 2131428271
                val speakerList = ViewLookup.findChildViewById(2131428271, view) as RecyclerView?
                if (speakerList != null) {
                    val root = view as FrameLayout
                    // The list is configured here because no binding is kept for onViewCreated;
                    // requireContext() returns the host's context, which exists while onCreateView
                    // runs.
                    speakerList.run {
                        layoutManager = LinearLayoutManager(requireContext())
                        adapter = this@SelectAudioGroupFragment.adapter
                        addItemDecoration(itemDecoration)
                    }
                    // Debounced clicks go to a SelectAudioGroupSupplier built with this fragment
                    // and index 1, separate from the index 0 instance behind headerAdapter.
                    button.debounceClicks(
                        SelectAudioGroupSupplier(this, 1)
                    )
                    return root
                }
            }
        }
        // Example: if the button exists but the scroll container does not, id holds 2131428027 and
        // the message names that view's resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Full-width window with content-driven height; if there is no dialog, both window calls
        // are skipped.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // toDrawable turns the transparent color int into a ColorDrawable that replaces the
        // window's default background.
        dialog?.window?.setBackgroundDrawable(
            Color.TRANSPARENT.toDrawable()
        )
        // Kept in a local so the same LiveData instance is both observed and passed to
        // SourceAwareObserver as its source; delivery ends with the view's lifecycle.
        val knownDevices = viewModel.knownDevices
        knownDevices.observe(
            viewLifecycleOwner,
            SourceAwareObserver(
                Observer(SelectAudioGroupCallback(this, 0)),
                knownDevices
            )
        )
        // Set at every view creation, replacing listeners left from an earlier view, since the
        // adapter outlives each view.
        adapter.apply {
            sessionListener = SelectAudioGroupCallback(this@SelectAudioGroupFragment, 1)
            groupListener = SelectAudioGroupCallback(this@SelectAudioGroupFragment, 2)
        }
    }
}
