/*
 * Shows the rooms from the fragment-scoped HomeViewModel in a RecyclerView driven by an
 * ItemTouchHelper, next to a ComposeView that draws ReorderRooms. onCreateView inflates the layout
 * and requires both views. It then stores them in a StyledResourceHolder and starts the
 * composition. onViewCreated pads for the system bars, pushes each emitted room list into the
 * lazily built ContainerAdapter, and attaches one helper to both the adapter and the list.
 * onDestroyView detaches the adapter and clears the binding, which is valid only between the two
 * calls.
 */
package com.selravik.system2.legacy_app.screens.dashboard.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home4.ContainerAdapter
import app.home4.HomeViewModel
import app.home4.RoomSpacingDecoration
import app.camera.compat.StyledResourceHolder
import observers.collectFlow
import androidx.compose.ui.platform.ViewCompositionStrategy
import views.ViewLookup

/**
 * Fragment to reorder rooms
 */
class ReorderRoomsFragment : Hilt_ReorderRoomsFragment() {

    var binding: StyledResourceHolder? = null

    /**
     * Scoped to this fragment, so each instance of this screen gets its own view model, kept until
     * the fragment is destroyed for good.
     */
    internal val viewModel: HomeViewModel by viewModels()

    val adapter by lazy {
        ContainerAdapter()
    }

    private val itemDecoration by lazy {
        RoomSpacingDecoration()
    }

    /**
     * Built once per fragment from a ReorderRoomsTouchCallback that receives this fragment; the
     * same helper goes to the adapter and to each new RecyclerView.
     */
    private val itemTouchHelper by lazy {
        ItemTouchHelper(ReorderRoomsTouchCallback(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131623985, container, false)
        // Tracks the id of the view being looked up so a missing one can be reported.
        var id = 2131428194
        val roomList = ViewLookup.findChildViewById(2131428194, view) as RecyclerView?
        if (roomList != null) {
            id = 2131428574
            val composeView = ViewLookup.findChildViewById(2131428574, view) as ComposeView?
            if (composeView != null) {
                val root = view as ConstraintLayout
                binding = StyledResourceHolder(root, roomList, composeView)
                composeView.apply {
                    // Ties disposal to the fragment's view lifecycle instead of window detachment,
                    // so the composition survives a temporary detach and ends with the view.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        ReorderRooms()
                    }
                }
                return root
            }
        }
        // Example: if the room list exists but the ComposeView does not, id holds 2131428574 and
        // the message names that id's resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        // Clearing the adapter first stops the fragment-lifetime ContainerAdapter from keeping the
        // destroyed RecyclerView registered.
        super.onDestroyView()
        (binding!!.firstView as RecyclerView).adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sets only the root's bottom padding to the system-bar inset, e.g. a 48px bar gives 48px
        // padding; returning CONSUMED stops the children from applying the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root as ConstraintLayout) { v, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(bottom = systemBarInsets.bottom)
            WindowInsetsCompat.CONSUMED
        }
        // Each emitted state replaces the adapter's list with its rooms; collection starts before
        // the list is wired below, but it targets the same lazy adapter either way.
        collectFlow(viewModel.state) {
            adapter.submitList(it.rooms)
        }
        // The adapter is given the helper before the helper is attached to the list.
        adapter.attachItemTouchHelper(itemTouchHelper)
        itemTouchHelper.attachToRecyclerView(binding!!.firstView as RecyclerView)
        (binding!!.firstView as RecyclerView).apply {
            addItemDecoration(itemDecoration)
            adapter = this@ReorderRoomsFragment.adapter
            layoutManager = LinearLayoutManager((binding!!.root as ConstraintLayout).context)
        }
    }
}
