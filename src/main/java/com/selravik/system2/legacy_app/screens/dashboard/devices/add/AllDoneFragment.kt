/*
 * Shows the final confirmation screen of a device flow. onCreateView inflates the layout and wraps
 * its animation, description and title views in a binding. onViewCreated fills those views from
 * the navigation arguments and attaches an animator listener, and onStart hides the shared
 * toolbar's subtitle. The binding exists only between onCreateView and onDestroyView, so the
 * non-null accesses in onViewCreated depend on that call order. A screen-view event is sent only
 * when the arguments mark the add-device flow.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics.DeviceOnboarding
import app.dashboard2.DashboardToolbarViewModel
import app.camera.compat.StyledResourceHolder
import app.animation2.ToggleAnimationListener
import app.devices.onboarding.AllDoneFragmentArgs
import app.devices.onboarding.DeviceOnboardingAnalytics
import util.ViewFinder

class AllDoneFragment : Hilt_AllDoneFragment() {

    @JvmField
    var binding: AllDoneBinding? = null
    val navController by lazy { findNavController() }

    val dashboardViewModel: DashboardToolbarViewModel by activityViewModels()
    val analyticsViewModel: DeviceOnboardingAnalytics by activityViewModels()
    val args: AllDoneFragmentArgs by navArgs()

    /**
     * Falls back to the string resource when the argument is null or empty. For example, a title
     * of "" shows the resource text, while "Kitchen" shows "Kitchen". The value is computed once,
     * on first access.
     */
    val titleText: String by lazy {
        if (args.title.isNullOrEmpty()) {
            getString(R.string.system2_done_toolbar)
        } else {
            args.title!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(2131624035, container, false)
        // Id of the view currently being looked up, reported if it is missing
        var id = 2131427455
        // Views are looked up in a nested chain. The first lookup that returns null stops the
        // chain, and its id is left in id for the error below.
        val animationView = ViewFinder.findChildViewById(2131427455, view) as LottieAnimationView?
        if (animationView != null) {
            id = 2131427493
            val descriptionView = ViewFinder.findChildViewById(2131427493, view) as MaterialTextView?
            if (descriptionView != null) {
                id = 2131428395
                val titleView = ViewFinder.findChildViewById(2131428395, view) as MaterialTextView?
                if (titleView != null) {
                    // The binding is created only after all three views are found, so its fields
                    // are never null.
                    binding = AllDoneBinding(view as ConstraintLayout, animationView, descriptionView, titleView)
                    return binding!!.root
                }
            }
        }
        // Reached only when a lookup failed, so the message names the view that is missing from
        // the layout.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that no views are held after the view is destroyed. Any binding!! access
        // after this point would throw.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        dashboardViewModel.setSubtitleVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (args.isAddDeviceFlow)
            analyticsViewModel.sendScreenView(DeviceOnboarding.DONE())

        (binding!!.animationView as LottieAnimationView).addAnimatorListener(
            ToggleAnimationListener(
                this, 2
            )
        )

        (binding!!.descriptionView as MaterialTextView).text = args.description ?: ""

        (binding!!.titleView as MaterialTextView).text = titleText
    }
}
