/*
 * Shows options for one scene, reading its id from the arguments and asking the fragment-scoped
 * SceneEditViewModel to load it. A horizontal RecyclerView shows the items of a
 * RoomSelectionAdapter. onCreateView inflates the layout and requires nine views, keeping six of
 * them with the root in a LocationSetupBinding. onViewCreated starts the scene collection and the
 * load, then wires the list. Other classes reach the view model and the adapter through
 * sceneEditViewModel and itemDecoration, and binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.selravik.system2.legacy_app.screens.dashboard.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.LocationSetupBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import app.home4.SceneEditViewModel
import kotlinx.coroutines.launch
import app.ui2.collectFlow
import app.ui.recycler.HorizontalSpaceDecoration
import app.ui.recycler.RoomSelectionAdapter
import views.ViewLookup
import app.ui2.dpToPx
import kotlin.math.roundToInt

class SceneOptionsFragment : Hilt_SceneOptionsFragment() {

    /**
     * Non-null only while the view exists; settingsState holds the horizontal list's RecyclerView.
     */
    var binding: LocationSetupBinding? = null

    private val navController by lazy { findNavController() }

    /**
     * Scoped to this fragment, so each instance of this screen has its own view model;
     * sceneEditViewModel exposes it to other classes.
     */
    private val viewModel: SceneEditViewModel by viewModels()

    /**
     * Built once per fragment and reattached to each new list; reading itemDecoration also forces
     * it to be created, because lazyOf wraps the value that is already built.
     */
    val adapter by lazy {
        RoomSelectionAdapter()
    }

    /** The scene's view model, as the sheet's click listeners and collectors reach it. */
    val sceneEditViewModel: SceneEditViewModel get() = viewModel

    /** The room list's adapter, as the UI collector reaches it (through a Lazy). */
    val itemDecoration: Lazy<RoomSelectionAdapter> get() = lazyOf(adapter)

    /**
     * Recomputed from the arguments on every read; with no "sceneId" string it throws
     * IllegalArgumentException, and onViewCreated reads it, so a missing argument fails as soon as
     * the view is created.
     */
    val sceneId: String
        get() = arguments
            ?.getString("sceneId")
            ?: throw IllegalArgumentException("No scene id provided")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131623982, container, false)
        // Tracks the id of the view being looked up so a missing one can be reported.
        var id = 2131427474
        val firstButton = ViewLookup.findChildViewById(2131427474, view) as MaterialButton?
        if (firstButton != null) {
            id = 2131427527
            // The card, the LinearLayoutCompat and the Space below are checked for presence only
            // and are not passed into the binding.
            if (ViewLookup.findChildViewById(2131427527, view) as MaterialCardView? != null) {
                id = 2131427562
                val settingsState = ViewLookup.findChildViewById(2131427562, view) as RecyclerView?
                if (settingsState != null) {
                    id = 2131427595
                    if (ViewLookup.findChildViewById(2131427595, view) as LinearLayoutCompat? != null) {
                        id = 2131427658
                        val firstText = ViewLookup.findChildViewById(2131427658, view) as MaterialTextView?
                        if (firstText != null) {
                            id = 2131427706
                            val secondButton = ViewLookup.findChildViewById(2131427706, view) as MaterialButton?
                            if (secondButton != null) {
                                id = 2131428313
                                if (ViewLookup.findChildViewById(2131428313, view) as Space? != null) {
                                    id = 2131428395
                                    val secondText = ViewLookup.findChildViewById(2131428395, view) as MaterialTextView?
                                    if (secondText != null) {
                                        id = 2131428597
                                        val thirdButton = ViewLookup.findChildViewById(2131428597, view) as MaterialButton?
                                        if (thirdButton != null) {
                                            // All nine lookups succeeded; the root must be a
                                            // ConstraintLayout, or the cast throws
                                            // ClassCastException.
                                            val root = view as ConstraintLayout
                                            binding = LocationSetupBinding(
                                                root, firstButton, settingsState, firstText,
                                                secondButton, secondText, thirdButton
                                            )
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every lookup before the Space succeeds and the Space is missing, id holds
        // 2131428313 and the message names that id's resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        // Detaches the fragment-lifetime adapter from the destroyed list before the binding is
        // dropped.
        super.onDestroyView()
        (binding!!.settingsState as RecyclerView).adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        collectFlow(viewModel.scene) { scene ->
        }

        // sceneId is read before the launch, so a missing argument throws on this thread and not
        // inside the coroutine; the load runs in viewModelScope and starts again each time the
        // view is recreated.
        viewModel.run {
            val id = this@SceneOptionsFragment.sceneId
            viewModelScope.launch {
                loadScene(id)
            }
        }

        (binding!!.settingsState as RecyclerView).apply {
            adapter = this@SceneOptionsFragment.adapter
            // The spacing is 12 passed through dpToPx, rounded to the nearest int with halves
            // going up, then negated: a result of 31.5 becomes 32, and the decoration receives
            // -32.
            addItemDecoration(
                HorizontalSpaceDecoration(
                    12f.dpToPx().roundToInt().unaryMinus()
                )
            )
            // Horizontal and not reversed, so the first item sits at the start edge and the list
            // scrolls sideways.
            layoutManager = LinearLayoutManager(
                (binding!!.root as ConstraintLayout).context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }
    }
}
