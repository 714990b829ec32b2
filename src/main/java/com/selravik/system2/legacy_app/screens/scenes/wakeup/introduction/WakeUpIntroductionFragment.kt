package com.selravik.system2.legacy_app.screens.scenes.wakeup.introduction

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard2.DashboardToolbarViewModel
import dialog.WakeUpIntroductionDialogOptions
import app.ui2.DialogWithCallbacks
import app.ui.lambdas.WakeUpIntroductionViewModel

@AndroidEntryPoint
class WakeUpIntroductionFragment : Hilt_WakeUpIntroductionFragment() {

  /**
   * Shared with the host activity, so the subtitle flag set here reaches the toolbar outside this
   * fragment.
   */
  private val introViewModel by activityViewModels<DashboardToolbarViewModel>()
  /**
   * Scoped to the parent fragment, so the parent and its other children share this state; made by this fragment's
   * factory (the graph's), as the parent (the nav host) has none of the app's view models.
   */
  private val wakeUpViewModel by viewModels<WakeUpIntroductionViewModel>({ requireParentFragment() }) { defaultViewModelProviderFactory }

  val navigation by lazy { findNavController() }

  override fun onResume() {
    super.onResume()
    // Runs on every resume so the subtitle stays hidden after returning from another screen.
    introViewModel.setSubtitleVisible(false)
  }

  @Composable
  override fun Content() {
    // Runs again on every recomposition, not only on first display.
    wakeUpViewModel.populateState()
    DialogWithCallbacks(
        WakeUpIntroductionDialogOptions(null, navigation),
        { parentFragmentManager.commit { remove(this@WakeUpIntroductionFragment) } })
  }
}
