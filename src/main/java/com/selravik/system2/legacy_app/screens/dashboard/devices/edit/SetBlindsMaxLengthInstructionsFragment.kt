/*
 * Walks the user through setting a blind's maximum length as ViewPager2 pages, with a row of
 * indicator dots below. The pager's current page drives the screen: on each page change the
 * selected dot is drawn larger and the buttons swap. Back is hidden on the first page, while on
 * the last page next and the dots hide and continue shows. The step helpers are private extensions
 * on DevicePlayerViewModel, but they move this fragment's own pager and navigate with its own
 * controller. updateNavigationButtons does nothing while pagerAdapter is null.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.descendants
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.core.LocationSetupBinding
import com.google.android.material.button.MaterialButton
import com.selravik.system2.legacy_app.R
import app.devices.edit.BlindsInstructionsObserver
import app.devices.edit.InstructionsAdapter
import onboarding.BackNavigationCallback
import app.devices.onboarding.DevicePlayerViewModel
import androidx.viewpager2.widget.MarginPageTransformer as SessionSettings
import app.dashboard2.DashboardToolbarViewModel
import views.setInsetsListener
import androidx.lifecycle.LifecycleOwner
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.Instructions

class SetBlindsMaxLengthInstructionsFragment : Hilt_SetBlindsMaxLengthInstructionsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: BlindsInstructionsBinding? = null
    val binding get() = _binding!!

    /**
     * Pixel sizes read in onViewCreated; both are 0 until then.
     */
    var selectedItemSize = 0
    var unselectedItemSize = 0

    private val navController by lazy { findNavController() }

    val pageViews = mutableMapOf<Int, View>()
    val maxLengthViewModel by activityViewModels<DevicePlayerViewModel>()
    private val onboardingViewModel by activityViewModels<DashboardToolbarViewModel>()
    var pagerAdapter: InstructionsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = BlindsInstructionsBinding.inflate(inflater, container)
        return binding.root as CoordinatorLayout
    }

    override fun onDestroyView() {
        // The pager's callback is unregistered and its adapter removed before the binding is
        // dropped, so nothing left on the pager keeps this fragment or its views alive.
        super.onDestroyView()
        (binding.centerView as ViewPager2).unregisterOnPageChangeCallback(pageChangeCallback)
        (binding.centerView as ViewPager2).adapter = null
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        onboardingViewModel.showMessage(getString(R.string.set_maximum_length))
        onboardingViewModel.showSecondaryClick(null)
        onboardingViewModel.clearMessage()
        onboardingViewModel.setSubtitleVisible(true)
        // The toolbar's secondary action leaves the setup through cancelSetTopLimit.
        onboardingViewModel.setSecondaryClickListener {
            maxLengthViewModel.cancelSetTopLimit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view's lifecycle, so the back callback is removed when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, BackNavigationCallback(this, 1))
        // getDimensionPixelOffset truncates to whole pixels.
        selectedItemSize = resources.getDimensionPixelOffset(R.dimen.device_setup_pager_indicator_size_selected)
        unselectedItemSize = resources.getDimensionPixelOffset(R.dimen.device_setup_pager_indicator_size)

        onboardingViewModel.hubStatus.observe(viewLifecycleOwner) {
            updateNavigationButtons()
        }

        // Insets changes re-apply the dot sizes.
        view.setInsetsListener {
            updateItemSizes()
        }

        // This resolves to the private Instructions? observe extension, so it observes
        // instructionsUpdates and not the instructions property itself.
        maxLengthViewModel.instructions.observe(viewLifecycleOwner) {
            updateNavigationButtons()
        }
        // Once the steps' media are ready, the pager gets its steps (BlindsInstructionsObserver kind 2).
        maxLengthViewModel.isLoading.observe(viewLifecycleOwner) { BlindsInstructionsObserver(this, 2)(it) }
        maxLengthViewModel.instructions = maxLengthViewModel.createInstructions()
        // The step count decides how many dots stay visible; for example, 3 steps with 5 dots
        // hides the dots at indices 3 and 4.
        val totalSteps: Int = maxLengthViewModel.instructions!!.steps.size
        // Indicators beyond the number of steps are hidden
        (binding.infoView as LinearLayout).descendants.filter { it !is ViewGroup }.forEachIndexed { index, indicator ->
            if (index >= totalSteps) {
                indicator.visibility = View.GONE
            }
        }
        // Sets the initial dot sizes before any page is selected.
        updateItemSizes()
        (binding.actionButton as MaterialButton).setOnClickListener {
            maxLengthViewModel.nextTopLimitStep()
        }
        (binding.backButton as MaterialButton).setOnClickListener {
            maxLengthViewModel.previousTopLimitStep()
        }
        (binding.mainControl as MaterialButton).setOnClickListener {
            maxLengthViewModel.closeTopLimit()
        }
        (binding.mainControl as MaterialButton).text = getString(R.string.continue_text)
        (binding.centerView as ViewPager2).registerOnPageChangeCallback(pageChangeCallback)
        (binding.centerView as ViewPager2).setPageTransformer(
            SessionSettings(resources.getDimensionPixelOffset(R.dimen.hint_page_content_margin)),
        )

        maxLengthViewModel.preparePlayers()
    }

    /**
     * Created with the fragment, so the same instance is registered in onViewCreated and
     * unregistered in onDestroyView.
     */
    private val pageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            // Also fires on swipes, not only on the buttons, so both paths update the buttons and
            // dots.
            override fun onPageSelected(position: Int) {
                maxLengthViewModel.topLimitStepChanged(position)
            }
        }

    /**
     * With 4 pages: on page 0, back is INVISIBLE (keeping its space), next is visible and continue
     * is GONE; on page 3, the dots are GONE, next is INVISIBLE and continue is VISIBLE.
     */
    fun updateNavigationButtons() {
        pagerAdapter?.let { adapter ->
            (binding.infoView as LinearLayout).visibility =
                if ((binding.centerView as ViewPager2).currentItem == adapter.itemCount - 1) View.GONE else View.VISIBLE
            (binding.backButton as MaterialButton).visibility =
                if ((binding.centerView as ViewPager2).currentItem == 0) View.INVISIBLE else View.VISIBLE
            (binding.actionButton as MaterialButton).visibility =
                if ((binding.centerView as ViewPager2).currentItem == adapter.itemCount - 1) View.INVISIBLE else View.VISIBLE
            (binding.mainControl as MaterialButton).visibility =
                if ((binding.centerView as ViewPager2).currentItem == adapter.itemCount - 1) View.VISIBLE else View.GONE
            updateItemSizes()
        }
    }

    /**
     * The dot whose index equals the current page gets the selected size and all others the
     * smaller one; for example, current page 1 enlarges the second dot. Hidden dots are resized
     * too.
     */
    fun updateItemSizes() {
        (binding.infoView as LinearLayout).descendants.filter { it !is ViewGroup }.forEachIndexed { index, view ->
            val layoutParams = view.layoutParams
            layoutParams.width =
                if (index == (binding.centerView as ViewPager2).currentItem) selectedItemSize else unselectedItemSize
            layoutParams.height =
                if (index == (binding.centerView as ViewPager2).currentItem) selectedItemSize else unselectedItemSize
            view.layoutParams = layoutParams
        }
    }

    // The top-limit steps as the screen's buttons call them on the player view model: the steps are this screen's
    // pager pages (the view model holds no pager and no blind), so the fragment moves its own pager.

    /** Next: the pager one step on (the button hides on the last step). */
    private fun DevicePlayerViewModel.nextTopLimitStep() {
        val pager = binding.centerView as ViewPager2
        // With no adapter, lastStep is -1 and the pager does not move.
        val lastStep = (pager.adapter?.itemCount ?: 0) - 1
        if (pager.currentItem < lastStep) pager.currentItem = pager.currentItem + 1
    }

    /** Back: the pager one step back (the button hides on the first step). */
    private fun DevicePlayerViewModel.previousTopLimitStep() {
        val pager = binding.centerView as ViewPager2
        if (pager.currentItem > 0) pager.currentItem = pager.currentItem - 1
    }

    /** A step was shown: the buttons and indicators follow it. */
    private fun DevicePlayerViewModel.topLimitStepChanged(@Suppress("UNUSED_PARAMETER") step: Int) {
        // updateItemSizes also runs on its own, so the dots follow the page even while no adapter
        // is set.
        updateNavigationButtons()
        updateItemSizes()
    }

    /** Continue on the last step: the instructions are done, back to where the setup was opened. */
    private fun DevicePlayerViewModel.closeTopLimit() {
        // Continue and cancel both navigate up.
        navController.navigateUp()
    }

    /** The toolbar's cancel: the setup is left without going on. */
    private fun DevicePlayerViewModel.cancelSetTopLimit() {
        navController.navigateUp()
    }

    /** The player view model's instructions, observed: [block] runs each time they are set. */
    private fun Instructions?.observe(owner: LifecycleOwner, block: (Instructions?) -> Unit) =
        maxLengthViewModel.instructionsUpdates.observe(owner) { block(it) }
}
