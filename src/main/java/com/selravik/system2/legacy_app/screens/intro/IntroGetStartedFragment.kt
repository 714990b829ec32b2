/*
 * Shows the get-started screen and, when its try button is tapped, runs IntroGetStartedAction with
 * the fragment itself as the target.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.selravik.system2.legacy_app.screens.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.IntroGetStartedBinding
import app.onboarding3.ConnectViewModel
import app.onboarding3.IntroGetStartedAction

class IntroGetStartedFragment : Hilt_IntroGetStartedFragment() {
    /**
     * Lazy, so the lookup waits until first use, when the fragment already sits in a navigation
     * host.
     */
    private val navController by lazy { findNavController() }

    /**
     * Scoped to this fragment and left public so code handed the fragment, such as the action
     * started by the try button, can read it.
     */
    val viewModel by viewModels<ConnectViewModel>()

    override fun onCreateView(
        layoutInflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the parent, since the framework adds the returned root
        // itself.
        return IntroGetStartedBinding.inflate(layoutInflater, parent, false).apply {
            tryButton.setOnClickListener {
                // The action reads this fragment's own view model (lastResult) and navigates
                // with this fragment's NavController.
                IntroGetStartedAction(1, this@IntroGetStartedFragment).invoke()
            }
        }.root
    }

}
