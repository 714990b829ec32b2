/*
 * Start-options screen: on resume it hides two activity views, and its content draws the
 * PageViewModel's sheet while events from that view model go to an ActionHandler.
 */
package com.selravik.system2.legacy_app.screens.start

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import events.HandleEvents
import app.product2.PageViewModel
import app.rooms.ui.ActionHandler
import ui.SheetContainer
import ui.hide
import ui.rememberContextHelper
import com.selravik.system2.R

@AndroidEntryPoint
class StartOptionsFragment : Hilt_StartOptionsFragment() {
  override fun onResume() {
    super.onResume()
    // The ?. chain skips hiding when the fragment has no activity or a view id is not found.
    activity?.findViewById<View>(R.id.action_view)?.hide()
    activity?.findViewById<View>(R.id.custom_status_container_mcs)?.hide()
  }

  @Composable
  override fun Content() {
    val pageViewModel = hiltViewModel<PageViewModel>()
    val state = pageViewModel.uiState.collectAsState()
    val handler = rememberContextHelper()
    // Builds a new ActionHandler for every event, passing it this fragment, the context helper,
    // the collected state and 10.
    val accept: (Any) -> Unit = { event -> ActionHandler(this, handler, state, 10).invoke(event) }
    HandleEvents(pageViewModel, accept)

    pageViewModel.SheetContainer()
  }
}
