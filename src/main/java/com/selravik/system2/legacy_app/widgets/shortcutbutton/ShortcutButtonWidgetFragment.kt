/*
 * Shows the configuration screen for a shortcut button widget. onStart sets up the activity-wide
 * toolbar, and onViewCreated wires padding, observers, the scene list and the confirm button. Only
 * after that does it ask the view model to set up the widget id from the navigation arguments.
 * Each uiState emission is rendered into the list, the empty panel and the button text. Any action
 * emission, the toolbar's navigation click and most button clicks finish the host activity.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.selravik.system2.legacy_app.widgets.shortcutbutton

import app.dashboard2.DashboardToolbarViewModel

import app.ui2.debounceClicks
import common.doOnApplyInsets as setInsetsListener

import app.scene.shortcut.ShortcutButtonWidgetFragmentArgs
import app.scene.shortcut.ShortcutViewModel
import shortcut.ShortcutViewState
import app.scene.shortcut.SceneAdapter
import app.scene.shortcut.ShortcutCallbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.recycler.GridSpacingDecoration

import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.databinding.ShortcutButtonWidgetFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShortcutButtonWidgetFragment : Hilt_ShortcutButtonWidgetFragment() {
    private val navArgs: ShortcutButtonWidgetFragmentArgs by navArgs()

    val viewModel: ShortcutViewModel by viewModels()

    private val topBarViewModel: DashboardToolbarViewModel by activityViewModels()

    /**
     * Non-null only between onCreateView and onDestroyView, and every binding!! in this class
     * relies on that window.
     */
    var binding: ShortcutButtonWidgetFragmentBinding? = null

    /**
     * Holds the sceneId of the last rendered state, which the button click handler reads.
     */
    var sceneId: String? = null

    private var sceneTitle: String? = null
    /**
     * Scoped to the fragment rather than the view, so it survives view recreation and must be
     * detached in onDestroyView.
     */
    private val adapter = SceneAdapter().apply { items = arrayListOf() }

    /**
     * The same decoration instance is added to each newly created RecyclerView.
     */
    private val itemDecoration by lazy { GridSpacingDecoration() }

    override fun onStart() {
        super.onStart()

        topBarViewModel.showLoading()
        topBarViewModel.showMessage(getString(R.string.home_add_widget_title))
        topBarViewModel.setTitleRes(resources.getColor(R.color.toolbar_default_color, null))
        topBarViewModel.setNavigationClickListener { cancel() }
    }

    override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
    ): View {
        binding = ShortcutButtonWidgetFragmentBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the old RecyclerView's reference to the long-lived adapter, and it must run before
        // binding is cleared.
        binding!!.recyclerView.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the list's top by the toolbar height reported by the activity-scoped toolbar view
        // model.
        topBarViewModel.toolbarHeight.observe(viewLifecycleOwner) { height ->
            binding!!.recyclerView.updatePadding(top = height)
        }

        view.setInsetsListener { insets ->
            binding!!.blurLayout.updatePadding(bottom = insets.bottom)
        }

        viewModel.uiState.observe(viewLifecycleOwner) { state -> render(state) }
        // Any emitted action value closes the screen, since the value itself is ignored.
        viewModel.action.observe(viewLifecycleOwner) { cancel() }

        adapter.onSceneClick = ShortcutCallbacks(this, 6)
        adapter.onSceneRun = ShortcutCallbacks(this, 7)
        binding!!.recyclerView.adapter = adapter

        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding!!.recyclerView.addItemDecoration(itemDecoration)

        // If the hub is connected and no scene is chosen, the click is ignored. If the hub is
        // disconnected, or no state has been emitted yet, the click finishes the activity even
        // without a scene.
        binding!!.button.debounceClicks {
            if (viewModel.uiState.value?.hubConnected == true) {
              if (sceneId.isNullOrEmpty()) {
                return@debounceClicks
              }
            }

            cancel()
        }

        // Runs after the observers are attached, so the states it produces get rendered.
        viewModel.setupShortcutWidget(navArgs.appWidgetId)
    }

    private fun render(state: ShortcutViewState) {
        binding!!.apply {
            // Visible only when the list is empty and there is no error, so an error with an empty
            // list hides it.
            actionsPanel.isVisible = state.sceneList.isEmpty() && state.error == null

            adapter.items = state.sceneList

            // This reads the sceneId from the new state; the field is
            // updated only below.
            button.text = if (state.hubConnected && state.sceneId.isNullOrEmpty()) {
                getString(R.string.shortcut_button_widget_configure_button_title)
            } else {
                getString(R.string.ok)
            }

            sceneId = state.sceneId
            sceneTitle = state.sceneTitle
        }
    }

    private fun cancel() {
        // Finishing the activity ends the configuration flow for every exit path in this fragment.
        requireActivity().finish()
    }
}
