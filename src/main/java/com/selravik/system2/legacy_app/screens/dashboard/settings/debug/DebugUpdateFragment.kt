/*
 * Shows a debug screen for firmware updates. onCreateView inflates the layout, checks that six
 * child views exist, and keeps the root and three of those views in a StyledResourceHolder.
 * onViewCreated then collects the activity-shared FirmwareUpdateViewModel state into
 * UpdateHubInfoCollector and attaches a click action to the binding's cache view. The binding
 * lives only between onCreateView and onDestroyView, which clears it.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import app.camera.compat.StyledResourceHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.legacy_app.R
import dagger.hilt.android.AndroidEntryPoint
import flows.collectInViewLifecycle
import updates.DeviceRepositoryHolder
import app.firmware.FirmwareUpdateViewModel
import app.firmware.UpdateHubInfoCollector
import views.ViewFinder
import views.debounceClicks

@AndroidEntryPoint
class DebugUpdateFragment : Hilt_DebugUpdateFragment() {

    /**
     * Scoped to the activity, so this state is the same instance any fragment of the host activity
     * gets when it asks for it.
     */
    val viewModel: FirmwareUpdateViewModel by activityViewModels()
    /**
     * Non-null only while the view exists, since onViewCreated dereferences it with !!.
     */
    var binding: StyledResourceHolder? = null
    private val bindingLazy = lazy(DeviceRepositoryHolder(this, 0))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.debug_firmware_update, container, false)
        // Every required child view must be present, otherwise the missing id is reported.
        var missingId = 2131427871
        val infoText = ViewFinder.findChildViewById<MaterialTextView>(2131427871, view)
        if (infoText != null) {
            missingId = 2131427872
            if (ViewFinder.findChildViewById<ConstraintLayout>(2131427872, view) != null) {
                missingId = 2131428129
                if (ViewFinder.findChildViewById<MaterialTextView>(2131428129, view) != null) {
                    missingId = 2131428354
                    val firstButton = ViewFinder.findChildViewById<MaterialButton>(2131428354, view)
                    if (firstButton != null) {
                        missingId = 2131428607
                        val secondButton = ViewFinder.findChildViewById<MaterialButton>(2131428607, view)
                        if (secondButton != null) {
                            missingId = 2131428608
                            if (ViewFinder.findChildViewById<MaterialTextView>(2131428608, view) != null) {
                                // Only the root, the first text and the two buttons are kept, and
                                // the other two lookups serve purely as presence checks. The cast
                                // assumes the layout's root is a LinearLayoutCompat.
                                val root = view as LinearLayoutCompat
                                binding = StyledResourceHolder(root, infoText, firstButton, secondButton)
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails, and missingId still holds the id of the first absent
        // view. For example, a missing second button leaves 2131428607, whose resource name goes
        // into the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        collectInViewLifecycle(this, viewModel.uiState, UpdateHubInfoCollector(this, null))
        binding!!.cache.debounceClicks(DeviceRepositoryHolder(this, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
