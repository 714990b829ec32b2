/*
 * Shows the help and support list, using a ConsentViewModel for three consent flows and a
 * DashboardToolbarViewModel for the toolbar message and action visibility. onCreateView inflates
 * the layout, verifies every required view and stores the kept ones in binding. onViewCreated then
 * reads binding, and onDestroyView clears it, so binding is valid only between those callbacks.
 * onViewCreated also clears the toolbar message and observes actionVisible. It collects the
 * consent flows, sizes the privacy policy item's margins from the background's height, and shows
 * or hides the background according to the host activity's showBackButton extra.
 */
package com.selravik.system2.legacy_app.screens.help

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import app.consent.ConsentViewModel
import app.dashboard2.DashboardToolbarViewModel
import app.devices.selection2.StateUpdateLambda
import app.help2.HelpSupportFirstItemHandler
import app.help2.HelpSupportSecondItemHandler
import app.help2.HelpSupportThirdItemHandler
import app.help2.HelpSupportViewModelProvider
import app.observer.AnimatedContentHost
import app.screen.state.ScreenAction
import ui.debounceClicks
import ui.findChildViewById
import ui.hide
import ui.show
import app.devices.onboarding.LayoutPaddingListener
import app.devices.onboarding.FunctionAdapter
import com.selravik.system2.legacy_app.screens.help.HelpSupportBinding as SceneCardBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.views.BlurLayout
import app.ui.compose5.viewModelLazy

class HelpSupportFragment : Hilt_HelpSupportFragment() {

    /**
     * Both view models are created lazily on first access, each with three
     * HelpSupportViewModelProvider instances: indexes 0 to 2 for the consent model and 3 to 5 for
     * the toolbar model.
     */
    private val helpViewModelDelegate = viewModelLazy(
        ConsentViewModel::class,
        HelpSupportViewModelProvider(this, 0),
        HelpSupportViewModelProvider(this, 2),
        HelpSupportViewModelProvider(this, 1),
    )

    private val sharedViewModelDelegate = viewModelLazy(
        DashboardToolbarViewModel::class,
        HelpSupportViewModelProvider(this, 3),
        HelpSupportViewModelProvider(this, 5),
        HelpSupportViewModelProvider(this, 4),
    )

    val helpViewModel: ConsentViewModel
        get() = helpViewModelDelegate.value as ConsentViewModel

    val sharedViewModel: DashboardToolbarViewModel
        get() = sharedViewModelDelegate.value as DashboardToolbarViewModel

    /**
     * Non-null only from the end of onCreateView until onDestroyView; onViewCreated dereferences
     * it with !! and would throw outside that window.
     */
    var binding: SceneCardBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val inflate = inflater.inflate(
            R.layout.fragment_help_support,
            container,
            false,
        )
        // Each required view is checked in nesting order, and the first missing one throws a
        // NullPointerException carrying its resource name; textTitle and headline are checked for
        // presence but are not stored in the binding.
        val textTitle = findChildViewById(
            R.id.textTitle,
            inflate,
        ) as MaterialTextView?
        if (textTitle != null) {
            val background = findChildViewById(
                R.id.background,
                inflate,
            ) as BlurLayout?
            if (background != null) {
                val btnCancel = findChildViewById(
                    R.id.btnCancel,
                    inflate,
                ) as MaterialButton?
                if (btnCancel != null) {
                    val itemThirdParty = findChildViewById(
                        R.id.itemThirdParty,
                        inflate,
                    ) as HelpSupportItem?
                    if (itemThirdParty != null) {
                        val itemPrivacyPolicy = findChildViewById(
                            R.id.itemPrivacyPolicy,
                            inflate,
                        ) as HelpSupportItem?
                        if (itemPrivacyPolicy != null) {
                            val itemOpenAppSettings = findChildViewById(
                                R.id.itemOpenAppSettings,
                                inflate,
                            ) as HelpSupportItem?
                            if (itemOpenAppSettings != null) {
                                val scrollView = findChildViewById(
                                    R.id.scrollView,
                                    inflate,
                                ) as ScrollView?
                                if (scrollView != null) {
                                    val headline = findChildViewById(
                                        R.id.headline,
                                        inflate,
                                    ) as MaterialTextView?
                                    if (headline != null) {
                                        // The root must be a ConstraintLayout, or this cast throws
                                        // ClassCastException before binding is assigned.
                                        val coordA = inflate as ConstraintLayout
                                        val sceneCardBinding = SceneCardBinding()
                                        sceneCardBinding.background = background
                                        sceneCardBinding.btnCancel = btnCancel
                                        sceneCardBinding.itemThirdParty = itemThirdParty
                                        sceneCardBinding.itemPrivacyPolicy = itemPrivacyPolicy
                                        sceneCardBinding.itemOpenAppSettings = itemOpenAppSettings
                                        sceneCardBinding.scrollView = scrollView
                                        // binding is assigned only after every lookup and the root
                                        // cast succeed, so a failed inflation leaves it as it was.
                                        this.binding = sceneCardBinding
                                        return coordA
                                    } else {
                                        var resources: Int = R.id.headline
                                        val resourceName = inflate.getResources()
                                            .getResourceName(resources)
                                        throw NullPointerException(
                                            "Missing required view with ID: ".concat(
                                                resourceName,
                                            ),
                                        )
                                    }
                                } else {
                                    var resources2: Int = R.id.scrollView
                                    val resourceName2 = inflate.getResources()
                                        .getResourceName(resources2)
                                    throw NullPointerException(
                                        "Missing required view with ID: ".concat(
                                            resourceName2,
                                        ),
                                    )
                                }
                            } else {
                                var resources3: Int = R.id.itemOpenAppSettings
                                val resourceName3 = inflate.getResources()
                                    .getResourceName(resources3)
                                throw NullPointerException(
                                    "Missing required view with ID: ".concat(
                                        resourceName3,
                                    ),
                                )
                            }
                        } else {
                            var resources4: Int = R.id.itemPrivacyPolicy
                            val resourceName4 = inflate.getResources()
                                .getResourceName(resources4)
                            throw NullPointerException(
                                "Missing required view with ID: ".concat(
                                    resourceName4,
                                ),
                            )
                        }
                    } else {
                        var resources5: Int = R.id.itemThirdParty
                        val resourceName5 = inflate.getResources()
                            .getResourceName(resources5)
                        throw NullPointerException(
                            "Missing required view with ID: ".concat(
                                resourceName5,
                            ),
                        )
                    }
                } else {
                    var resources6: Int = R.id.btnCancel
                    val resourceName6 = inflate.getResources()
                        .getResourceName(resources6)
                    throw NullPointerException(
                        "Missing required view with ID: ".concat(
                            resourceName6,
                        ),
                    )
                }
            } else {
                var resources7: Int = R.id.background
                val resourceName7 = inflate.getResources().getResourceName(resources7)
                throw NullPointerException(
                    "Missing required view with ID: ".concat(resourceName7),
                )
            }
        } else {
            var resources8: Int = R.id.textTitle
            val resourceName8 = inflate.getResources().getResourceName(resources8)
            throw NullPointerException(
                "Missing required view with ID: ".concat(resourceName8),
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding releases the old view
        // references; the next onCreateView builds a fresh one.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar message is cleared each time a view is created, before any observer or
        // collector starts.
        sharedViewModel.showMessage(null)
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a re-created view does not add duplicate observers.
        sharedViewModel.actionVisible.observe(
            getViewLifecycleOwner(),
            FunctionAdapter(
                23,
                StateUpdateLambda(this, 8),
            ),
        )

        AnimatedContentHost.collectFlow(
            this,
            helpViewModel.consent,
            HelpSupportFirstItemHandler(this, null),
        )
        AnimatedContentHost.collectFlow(
            this,
            helpViewModel.analyticsConsent,
            HelpSupportSecondItemHandler(this, null),
        )
        AnimatedContentHost.collectFlow(
            this,
            helpViewModel.marketingConsent,
            HelpSupportThirdItemHandler(this, null),
        )
        val sceneCardBinding = this.binding!!

        val laidOut: Boolean
        val background: BlurLayout = sceneCardBinding.background as BlurLayout
        laidOut = background.isLaidOut()
        // The bottom margin needs the background's real height, which exists only after layout.
        // When the view is laid out and no new layout is pending, the height is used at once;
        // otherwise the work waits for a layout change listener.
        if (laidOut && !background.isLayoutRequested()) {
            // The cast requires the item's layout params to be MarginLayoutParams; any other
            // params type throws ClassCastException.
            val layoutParams: ViewGroup.LayoutParams = (sceneCardBinding.itemPrivacyPolicy as HelpSupportItem).getLayoutParams()
            val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
            val dimensionPixelSize = getResources().getDimensionPixelSize(
                R.dimen.horizontal_spacing,
            )
            // Side margins use horizontal_spacing and the bottom margin equals the background
            // height; for example, spacing 16 px and height 180 px give margins 16, 0, 16, 180.
            marginLayoutParams.setMargins(
                dimensionPixelSize,
                0,
                dimensionPixelSize,
                background.getHeight(),
            )
            (sceneCardBinding.itemPrivacyPolicy as HelpSupportItem).setLayoutParams(marginLayoutParams)
        } else {
            // LayoutPaddingListener(this, 7) is invoked on the background's later layout changes
            // instead of the immediate margin update above.
            background.addOnLayoutChangeListener(
                LayoutPaddingListener(
                    this,
                    7,
                ),
            )
        }

        val z: Boolean
        val hostActivity: Activity? = getActivity()
        // A missing host activity, intent extras or key all fall back to false, so without the
        // extra the background is shown and the cancel button is wired.
        val extras: Bundle? = hostActivity?.getIntent()?.getExtras()
        if (extras != null) {
            z = extras.getBoolean("showBackButton")
        } else {
            z = false
        }

        // The true case matches the one in which HelpSupportActivity installs its primary toolbar
        // listener; only the false path attaches ScreenAction(this, 6) to btnCancel.
        if (z) {
            hide(sceneCardBinding.background as BlurLayout)
        } else {
            show(sceneCardBinding.background as BlurLayout)
            debounceClicks(sceneCardBinding.btnCancel as MaterialButton, ScreenAction(this, 6))
        }
    }

    companion object {

        @JvmStatic
        fun createViewIntent(fragment: HelpSupportFragment, s: String): Intent {
            return Intent("android.intent.action.VIEW", Uri.parse(s))
        }
    }
}
