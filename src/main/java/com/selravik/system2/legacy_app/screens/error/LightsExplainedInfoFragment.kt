/*
 * Builds a list of light explanations. For each title resource a row is inflated, filled with the
 * title, description and icon found at the same index in three parallel lists, and appended to a
 * container. Both the toolbar action and the heading click go back through the activity. Toolbar
 * navigation targets are forwarded to the NavController.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.selravik.system2.legacy_app.screens.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import common.setOnThrottledClick
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard2.DashboardToolbarViewModel
import databinding.FragmentLightExplainedDescriptionBinding
import app.camera.compat.StyledResourceHolder

@AndroidEntryPoint
class LightsExplainedInfoFragment : Hilt_LightsExplainedInfoFragment() {
  /**
   * Non-null only between onCreateView and onDestroyView; the !! uses in onViewCreated rely on
   * that.
   */
  private var binding: StyledResourceHolder? = null

  private val viewModel: DashboardToolbarViewModel by activityViewModels()


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The layout is inflated by its resource id, then bound through StyledResourceHolder, whose
    // root becomes this fragment's view.
    val view = inflater.inflate(2131624056, container, false)
    return StyledResourceHolder.bind(view).run {
      binding = this
      root
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  /**
   * Re-set on each resume because the toolbar view model is shared across the activity's screens.
   */
  override fun onResume() {
    super.onResume()
    viewModel.setToolbarActionListener {
      requireActivity().onBackPressed()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.navigationTarget.observe(viewLifecycleOwner) { destination ->
      findNavController().navigate(destination)
    }
    // The row count comes from titleResIds (7). descriptionResIds and iconResIds need at least as
    // many entries, or the [index] lookups throw.
    titleResIds.forEachIndexed { index, titleResId ->
      FragmentLightExplainedDescriptionBinding
        .inflate(
          layoutInflater,
          binding!!.descriptionsContainer,
          false
        ).run {
          settingsGroupHeader.text = getString(titleResId)
          title.text = getString(descriptionResIds[index])
          icon.setImageResource(iconResIds[index])
          // The row is inflated with attachToParent false and then added explicitly, so rows
          // appear in list order.
          binding!!.descriptionsContainer.addView(root)
        }
      binding!!.fixConnectionIssuesHeading.setOnThrottledClick {
        requireActivity().onBackPressed()
      }
    }
  }

  /**
   * The three lists are parallel by index, so reordering or adding a row means changing all three
   * together.
   */
  companion object {
    private val titleResIds = listOf(
      2132019348,
      2132019350,
      2132019352,
      2132019288,
      2132019286,
      2132019346,
      2132019301
    )
    private val descriptionResIds = listOf(
      2132019347,
      2132019349,
      2132019351,
      2132019287,
      2132019285,
      2132019345,
      2132019300
    )
    private val iconResIds = listOf(
      2131232477,
      2131232478,
      2131232479,
      2131230882,
      2131230882,
      2131232458,
      2131231038
    )
  }
}
