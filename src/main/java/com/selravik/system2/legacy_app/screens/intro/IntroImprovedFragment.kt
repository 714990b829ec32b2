/*
 * Routes the user on as soon as its view exists: a layout is inflated, then onViewCreated picks
 * the starter graph or the intro graph from the connect view model's last result and finishes the
 * hosting activity either way.
 */
package com.selravik.system2.legacy_app.screens.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentIntroUpdatedBinding
import app.onboarding3.ConnectViewModel
import com.selravik.system2.legacy_app.R

class IntroImprovedFragment : Hilt_IntroImprovedFragment() {
    private val navController by lazy { findNavController() }

    private val viewModel by viewModels<ConnectViewModel>()

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentIntroUpdatedBinding.inflate(inflater, group, false).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Compared with != true, so null as well as false leads to the starter graph; only true
        // leads to the intro graph.
        if (viewModel.lastResult != true) {
            navController.navigate(R.id.nav_graph_starter)
            requireActivity().finish()
        } else {
            navController.navigate(ActionOnlyNavDirections(R.id.nav_graph_intro))
            requireActivity().finish()
        }
    }

}
