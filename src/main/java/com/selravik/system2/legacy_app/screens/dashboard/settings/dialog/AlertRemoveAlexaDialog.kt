/*
 * Shows the alert_remove_alexa layout as a bottom sheet with a not-now and a remove button.
 * onCreateView checks that four child views exist, wires both buttons on the spot and returns the
 * root. Because of this, the fragment keeps no binding and needs no onDestroyView cleanup.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.navigation.fragment.navArgs
import callbacks.ActionCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.legacy_app.R
import app.integration.AlertRemoveAlexaDialogArgs
import app.integration.AlexaDialogAction
import views.ViewFinder
import views.debounceClicks

class AlertRemoveAlexaDialog : BottomSheetDialogFragment() {

  /**
   * The navArgs delegate parses the arguments from the fragment's arguments bundle on first
   * access.
   */
  private val viewModel by navArgs<AlertRemoveAlexaDialogArgs>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(R.layout.alert_remove_alexa, container, false)
    // Every required child view must be present, otherwise the missing id is reported.
    var missingId = 2131427493
    if (ViewFinder.findChildViewById<MaterialTextView>(2131427493, view) != null) {
      missingId = R.id.not_now
      val addActionButton = ViewFinder.findChildViewById<MaterialButton>(R.id.not_now, view)
      if (addActionButton != null) {
        missingId = R.id.remove
        val removeActionButton = ViewFinder.findChildViewById<MaterialButton>(R.id.remove, view)
        if (removeActionButton != null) {
          missingId = 2131428395
          if (ViewFinder.findChildViewById<MaterialTextView>(2131428395, view) != null) {
            val layout = view as LinearLayout
            // Only the remove button's action receives this callback, while the not-now action is
            // built from the dialog alone.
            val callback = ActionCallback(14)
            addActionButton.debounceClicks(AlexaDialogAction(this));
            removeActionButton.debounceClicks(AlexaDialogAction(callback, this));
            return layout
          }
        }
      }
    }
    // missingId names the first absent view, so an error here points at the layout id that failed.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }
}
