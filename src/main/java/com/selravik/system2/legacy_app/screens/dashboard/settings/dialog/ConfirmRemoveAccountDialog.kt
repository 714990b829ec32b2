/*
 * Shows the confirm_remove_account layout with an animation and two buttons, and reacts to the
 * removal status of AlexaSettingsViewModel. onCreateView validates four child views and stores the
 * root, the animation and both buttons in a binding. onViewCreated observes statusLiveData through
 * ChangeHandler and wires two click actions. The binding is cleared in onDestroyView, so any code
 * reaching it afterwards gets null.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.selravik.system2.legacy_app.databinding.ConfirmRemoveAccountBinding as StyledResourceHolder
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.legacy_app.R
import dagger.hilt.android.AndroidEntryPoint
import app.integration.AlexaSettingsViewModel
import app.integration.RemoveAccountDialogAction
import handlers.ChangeHandler
import observers.ObserverAdapter
import views.ViewFinder
import views.debounceClicks

@AndroidEntryPoint
class ConfirmRemoveAccountDialog() : Hilt_ConfirmRemoveAccountDialog() {
  var binding: StyledResourceHolder? = null
  /**
   * Scoped to this fragment, so its status goes away with the dialog rather than being shared with
   * the activity.
   */
  val viewModel: AlexaSettingsViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(R.layout.confirm_remove_account, container, false)
    // Every required child view must be present, otherwise the missing id is reported.
    var missingId = 2131427500
    val animation = ViewFinder.findChildViewById<LottieAnimationView>(2131427500, view)
    if (animation != null) {
      missingId = R.id.not_now
      val notNowButton = ViewFinder.findChildViewById<MaterialButton>(R.id.not_now, view)
      if (notNowButton != null) {
        missingId = 2131428159
        val confirmButton = ViewFinder.findChildViewById<MaterialButton>(2131428159, view)
        if (confirmButton != null) {
          missingId = 2131428395
          // The title text is only checked, not kept in the binding.
          if (ViewFinder.findChildViewById<MaterialTextView>(2131428395, view) != null) {
            val layout = view as LinearLayout
            binding = StyledResourceHolder(layout, animation, notNowButton, confirmButton)
            return layout
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  /**
   * Computed on first access through RemoveAccountDialogAction(this, 0), and navController hands
   * out this same Lazy.
   */
  private val bindingLazy = lazy(RemoveAccountDialogAction(this, 0))

  /** The dialog's navigation, looked up once (the removal status handler navigates with it). */
  val navController: Lazy<Any?> get() = bindingLazy

  /** True while the dialog is being dismissed: a late removal status is then ignored. */
  val isClosing: Boolean get() = isRemoving

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, and a fresh
    // observer is added on each view creation.
    viewModel.statusLiveData.observe(viewLifecycleOwner, ObserverAdapter(12, ChangeHandler(this, 27)))
    // Both click actions are RemoveAccountDialogAction instances that differ only by their second
    // argument.
    binding!!.attributes.debounceClicks(RemoveAccountDialogAction(this, 1))
    binding!!.cache.debounceClicks(RemoveAccountDialogAction(this, 2))
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }
}
