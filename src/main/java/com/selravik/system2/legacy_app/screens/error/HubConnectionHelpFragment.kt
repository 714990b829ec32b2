/*
 * Lists help options for hub connection problems. Each option posts a fragment result under
 * FoundProductsFragment.REQUEST_CODE, with ExtraKeys.RESULT_HELP_OPTION naming the chosen option,
 * and whoever listens for that key acts on it. On each resume the shared toolbar is shown with
 * empty text, and its action pops the back stack. Navigation targets from the toolbar view model
 * are forwarded to the NavController.
 */
package com.selravik.system2.legacy_app.screens.error

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import common.setOnDebouncedClick
import app.connection.HubConnectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard2.DashboardToolbarViewModel
import databinding.FoundProductsBinding

@AndroidEntryPoint
class HubConnectionHelpFragment : Hilt_HubConnectionHelpFragment() {
  private var binding: FoundProductsBinding? = null

  private val toolbarViewModel: DashboardToolbarViewModel by activityViewModels()

  private val connectionViewModel: HubConnectionViewModel by activityViewModels()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val binding = FoundProductsBinding.inflate(inflater, container, false)
    this.binding = binding
    return binding.root
  }

  @CallSuper
  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  /**
   * Set in onResume so this screen takes over the activity-shared toolbar each time it becomes
   * visible again.
   */
  override fun onResume() {
    super.onResume()
    toolbarViewModel.apply {
      setToolbarVisible(true)
      setToolbarText("")
      setToolbarActionListener {
        parentFragmentManager.popBackStack()
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Observing with viewLifecycleOwner removes the observer with the view, so a recreated view
    // does not navigate twice.
    toolbarViewModel.navigationTarget.observe(viewLifecycleOwner) { destination ->
      findNavController().navigate(destination)
    }

    // binding was set in onCreateView, which runs before this.
    binding!!.run {

      // The heading and the troubleshooting link post the same RESULT_HELP_TROUBLESHOOTING value.
      fixConnectionIssuesHeading.setOnClickListener {
        setFragmentResult(
          FoundProductsFragment.REQUEST_CODE,
          bundleOf(
            ExtraKeys.RESULT_HELP_OPTION to FoundProductsFragment.RESULT_HELP_TROUBLESHOOTING
          )
        )
      }

      // The underline flag is OR'd in, so any existing paint flags are kept.
      troubleshootingOption.paintFlags = troubleshootingOption.paintFlags or Paint.UNDERLINE_TEXT_FLAG
      troubleshootingOption.setOnClickListener {
        setFragmentResult(
          FoundProductsFragment.REQUEST_CODE,
          bundleOf(
            ExtraKeys.RESULT_HELP_OPTION to FoundProductsFragment.RESULT_HELP_TROUBLESHOOTING
          )
        )
      }

      addProductManuallyOption.paintFlags = addProductManuallyOption.paintFlags or Paint.UNDERLINE_TEXT_FLAG
      // This option and the support link use setOnDebouncedClick; the other options use plain
      // click listeners.
      addProductManuallyOption.setOnDebouncedClick {
        setFragmentResult(
          FoundProductsFragment.REQUEST_CODE,
          bundleOf(
            ExtraKeys.RESULT_HELP_OPTION to FoundProductsFragment.RESULT_HELP_MANUALLY
          )
        )
      }

      visitSupportWebsiteOption.paintFlags = visitSupportWebsiteOption.paintFlags or Paint.UNDERLINE_TEXT_FLAG
      visitSupportWebsiteOption.setOnDebouncedClick {
        setFragmentResult(
          FoundProductsFragment.REQUEST_CODE,
          bundleOf(
            ExtraKeys.RESULT_HELP_OPTION to FoundProductsFragment.RESULT_HELP_SUPPORT,
          )
        )
      }

      // The user-manual link posts RESULT_HELP_NOT_FOUND.
      openuserManual.paintFlags = openuserManual.paintFlags or Paint.UNDERLINE_TEXT_FLAG
      openuserManual.setOnClickListener {
        setFragmentResult(
          FoundProductsFragment.REQUEST_CODE,
          bundleOf(
            ExtraKeys.RESULT_HELP_OPTION to FoundProductsFragment.RESULT_HELP_NOT_FOUND
          )
        )
      }
    }
  }
}
