/*
 * Base fragment whose view is a ComposeView that renders the subclass's Content; subclasses only
 * supply Content.
 */
package com.selravik.system2.legacy_app.screens.setup.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

abstract class ComposeFragment : Fragment() {
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View =
    ComposeView(requireContext()).apply {
      // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
      // composition follows the fragment's view lifecycle, not the fragment's own.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        this@ComposeFragment.Content()
      }
    }

  @Composable
  abstract fun Content()
}
