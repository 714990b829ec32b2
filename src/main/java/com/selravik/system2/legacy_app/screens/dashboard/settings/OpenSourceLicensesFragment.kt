/*
 * Shows the bundled open source license text in a web view, with a button that goes back. The
 * binding exists only between onCreateView and onDestroyView, and onViewCreated relies on it being
 * set. Each resume sets the shared toolbar's title, shows the toolbar and makes its back arrow
 * navigate up.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.selravik.system2.legacy_app.screens.dashboard.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selravik.system2.legacy_app.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentOpenSourceLicensesBinding
import util.setOnSafeClickListener
import viewmodel.SettingsViewModel

@AndroidEntryPoint
class OpenSourceLicensesFragment : Hilt_OpenSourceLicensesFragment() {

    private val settingsViewModel: SettingsViewModel by activityViewModels()

    var binding: FragmentOpenSourceLicensesBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentOpenSourceLicensesBinding.inflate(inflater, container, false).run {
            binding = this
            root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped with the view, so the fragment keeps no reference to views that are gone.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        settingsViewModel.updateTitle(getString(R.string.home_dashboardfluidscreen_opensourcelicensesmenu_content_title))
        settingsViewModel.showToolbar()
        settingsViewModel.showBackArrow {
            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view's lifecycle, so observation ends when the view is destroyed, and each
        // emitted direction goes straight to the navigation controller.
        settingsViewModel.navigationFlow.observe(viewLifecycleOwner) { direction ->
            findNavController().navigate(direction)
        }

        binding!!.openSourceWebpage.run {
            loadUrl("file:///android_asset/open_source_licenses.txt")
        }

        binding!!.openSourceGotItButton.run {
            setOnSafeClickListener(this) {
                findNavController().navigateUp()
            }
        }
    }

}
