/*
 * Confirms removing either the Alexa or the Google Home integration, chosen by the integrationType
 * navigation argument. onCreateView validates six child views and keeps all of them in a
 * DialogBinding. onViewCreated wires cancel, then per type sets the texts and the remove action,
 * and listens to either AlexaViewModel live events or the ElvoLioViewModel flow. setLoading and
 * showError switch the remove button and animation between their loading and error looks.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.dialog

import alexa.integration.AlexaViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.camera.compat.DialogBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.legacy_app.R
import dagger.hilt.android.AndroidEntryPoint
import app.integration.ConfirmRemoveIntegrationDialogArgs
import app.integration.RemoveIntegrationDialogAction
import app.integration.RemoveIntegrationStateHandler
import flows.collectInViewLifecycle
import handlers.ChangeHandler
import app.elvolio.ElvoLioViewModel
import app.auth.IntegrationsViewModel
import livedata.observeWith
import logging.Log2
import observers.ObserverAdapter
import views.ViewFinder
import views.debounceClicks

@AndroidEntryPoint
class ConfirmRemoveIntegrationDialog() : Hilt_ConfirmRemoveIntegrationDialog() {
  /**
   * Activity-scoped, so the live events observed for Alexa come from the instance the host
   * activity shares.
   */
  private val viewModel: AlexaViewModel by activityViewModels()
  /** The activity's Alexa view model, as the dialog's remove action (RemoveIntegrationDialogAction) reads it. */
  val integrationViewModel: AlexaViewModel get() = viewModel
  private val accountViewModel: ElvoLioViewModel by viewModels()
  val alexaViewModel: IntegrationsViewModel by viewModels()
  /** The same fragment-scoped model as accountViewModel, for the remove action. */
  val elvoLioViewModel: Lazy<ElvoLioViewModel> = viewModels()
  /**
   * Set in onCreateView and cleared in onDestroyView. onViewCreated and setLoading use it with !!,
   * while showError skips when it is null.
   */
  private var binding: DialogBinding? = null
  private val args by navArgs<ConfirmRemoveIntegrationDialogArgs>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(R.layout.confirm_remove_integration, container, false)
    // Every required child view must be present, otherwise the missing id is reported.
    var missingId = 2131427493
    val bodyText = ViewFinder.findChildViewById<MaterialTextView>(2131427493, view)
    if (bodyText != null) {
      missingId = 2131427500
      val animation = ViewFinder.findChildViewById<LottieAnimationView>(2131427500, view)
      if (animation != null) {
        missingId = R.id.not_now
        val cancelButton = ViewFinder.findChildViewById<MaterialButton>(R.id.not_now, view)
        if (cancelButton != null) {
          missingId = R.id.remove
          val removeButton = ViewFinder.findChildViewById<MaterialButton>(R.id.remove, view)
          if (removeButton != null) {
            missingId = 2131428395
            val titleText = ViewFinder.findChildViewById<MaterialTextView>(2131428395, view)
            if (titleText != null) {
              val layout = view as LinearLayout
              // Every validated view is kept here, since the branches below rewrite the title and
              // body texts.
              binding = DialogBinding(layout, bodyText, animation, cancelButton, removeButton, titleText)
              return layout
            }
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Cancel is wired for every integration type, including unknown ones.
    binding!!.cancelButton.debounceClicks(RemoveIntegrationDialogAction(this, 0))
    // Compares the raw string, so for example "Alexa" with a capital letter falls to the else
    // branch.
    when (args.integrationType) {
      "alexa" -> {
        binding!!.removeButton.debounceClicks(RemoveIntegrationDialogAction(this, 1))
        binding!!.titleText.text = getString(
          R.string.alexa_confirm_disconnect_title,
          getString(R.string.alexa_integration_title)
        )
        binding!!.bodyText.text = getString(R.string.confirm_disconnect_alexa_skill)
        // Tied to viewLifecycleOwner, so events stop once the view is destroyed.
        observeWith(viewModel.liveEvents, viewLifecycleOwner, ObserverAdapter(13, ChangeHandler(this, 28)))
      }
      "google" -> {
        binding!!.removeButton.debounceClicks(RemoveIntegrationDialogAction(this, 2))
        binding!!.titleText.text = getString(
          R.string.alexa_confirm_disconnect_title,
          getString(R.string.google_home_integration_title)
        )
        binding!!.bodyText.text = getString(
          2132020486
        )
        // Google results come instead from the fragment-scoped ElvoLioViewModel flow.
        collectInViewLifecycle(this, accountViewModel.flow, RemoveIntegrationStateHandler(this, null))
      }
      else -> {
        // An unknown type only logs: the remove button gets no click action and the texts keep
        // their layout values.
        Log2.log("Unknown integration type: ${args.integrationType}")
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  /**
   * Shows (or clears) the failure of the removal in the body text, with the remove button back
   * from loading, so the dialog stays open and can be retried or cancelled.
   */
  fun showError(show: Boolean) {
    // Returns quietly once the view is gone, so a late result after dismissal does nothing. With
    // show false, nothing changes either.
    val bindingValue = binding ?: return
    if (show) {
      // Undoes setLoading(true): after a failed removal the animation stops and hides, the button
      // takes clicks again, and the body shows error_generic.
      bindingValue.animation.cancelAnimation()
      bindingValue.animation.visibility = View.GONE
      bindingValue.removeButton.isClickable = true
      bindingValue.bodyText.text = getString(R.string.error_generic)
    }
  }

  /**
   * Switches the remove button between a loading look and an idle one, and needs the view because
   * binding is read with !!.
   */
  fun setLoading(isLoading: Boolean) {
    val bindingValue = binding!!
    bindingValue.removeButton.isClickable = !isLoading
    // Loading puts setup_account_loading_account on the button, and idle sets an empty label.
    bindingValue.removeButton.text = if(isLoading) getString(R.string.setup_account_loading_account) else ""
    val animationVisibility = if(isLoading) {
      View.VISIBLE
    } else {
      View.GONE
    }
    bindingValue.animation.visibility = animationVisibility
    // The animation is only started here. With isLoading false it is hidden by GONE but not
    // cancelled.
    if (isLoading) {
      bindingValue.animation.playAnimation()
    }
  }
}
