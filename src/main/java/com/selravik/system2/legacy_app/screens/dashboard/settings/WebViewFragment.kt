/*
 * Hosts a Compose web view screen whose URL and title come from the fragment arguments under the
 * keys url and title, with back navigating up.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {
    /**
     * requireArguments throws if the fragment has no arguments, and a missing key gives null. Both
     * values are read once, on first composition.
     */
    private val lazyNavController = lazy { requireArguments().getString("url") }
    private val lazyTitle = lazy { requireArguments().getString("title") }

    @Composable
    override fun Content() {
        val isDarkMode = isSystemInDarkTheme()
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            WebViewScreen(
                executeBack = { findNavController().navigateUp() },
                navigationCommand = lazyNavController.value,
                title = lazyTitle.value,
                isDarkMode = isDarkMode
            )
        }
    }
}
