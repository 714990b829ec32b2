/*
 * Inflates the outlet-product layout, confirms that each required child view is present, and keeps
 * a binding that holds the root, the options container and the two option views. onResume sets up
 * the activity-shared toolbar. onViewCreated sends analytics, observes toolbar events and connects
 * both option views to click handlers. A selection goes through onOutletTypeSelected, which
 * records the device and outlet type in the shared add-device context, then either navigates at
 * once or first shows a warning through the host activity. The binding exists only from
 * onCreateView to onDestroyView, and onViewCreated dereferences it with !!, so it must run inside
 * that window.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import app.camera.compat.StyledResourceHolder
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.domain.analytics.AddDevices
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.OutletType
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics
import app.dashboard2.DashboardToolbarViewModel
import androidx.navigation.NavController
import app.devices.onboarding.AddDevicesViewModel
import app.devices.onboarding.DeviceAddMarker
import app.devices.onboarding.DeviceOnboardingAnalytics
import app.devices.onboarding.FunctionAdapter
import app.devices.onboarding.OutletProductSupplier
import app.devices.onboarding.SelectOutletClickListener
import app.devices.onboarding.SelectOutletProductCallback
import app.devices.onboarding.ToWatchInstructionsDestination2
import app.ui2.NavHelpers.findViewByIdRecursive
import ui.setInsetsListener
import app.ui2.setOnDebouncedClick

class SelectOutletProductFragment : Hilt_SelectOutletProductFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; any use outside that window sees null, and
     * the !! in onViewCreated would throw.
     */
    var binding: SelectOutletProductBinding? = null

    /**
     * Built lazily on first access from OutletProductSupplier; navigateToNextStep casts the result
     * to NavController, so a value of any other type throws there.
     */
    private val navController by lazy(OutletProductSupplier(this, 2))
    /**
     * activityViewModels gives the same instances to the activity and its other fragments, so what
     * this screen writes into addDeviceContext is visible to later steps of the flow.
     */
    private val deviceAddViewModel: AddDevicesViewModel by activityViewModels()
    val onboardingViewModel: DashboardToolbarViewModel by activityViewModels()
    private val flowViewModel: DeviceOnboardingAnalytics by activityViewModels()

    /**
     * Each level sets missingId to the ID it is about to look up, so a null lookup falls out of
     * the chain and the error names exactly that view. Only the root, the container and the two
     * option layouts go into the binding; the other children are only checked for presence.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131624030, group, false)
        // id of the first required child that is missing
        var missingId = 2131427485
        if ((findViewByIdRecursive(2131427485, view) as MaterialTextView?) != null) {
            missingId = 2131427596
            val layout = findViewByIdRecursive(2131427596, view) as LinearLayout?
            if (layout != null) {
                missingId = 2131427605
                if ((findViewByIdRecursive(2131427605, view) as AppCompatImageView?) != null) {
                    missingId = 2131427606
                    if ((findViewByIdRecursive(2131427606, view) as MaterialTextView?) != null) {
                        missingId = 2131427607
                        if ((findViewByIdRecursive(2131427607, view) as AppCompatImageView?) != null) {
                            missingId = 2131427608
                            val firstOption = findViewByIdRecursive(2131427608, view) as ConstraintLayout?
                            if (firstOption != null) {
                                missingId = 2131427609
                                if ((findViewByIdRecursive(2131427609, view) as MaterialTextView?) != null) {
                                    missingId = 2131427610
                                    if ((findViewByIdRecursive(2131427610, view) as AppCompatImageView?) != null) {
                                        missingId = 2131427611
                                        if ((findViewByIdRecursive(2131427611, view) as MaterialTextView?) != null) {
                                            missingId = 2131427612
                                            if ((findViewByIdRecursive(2131427612, view) as AppCompatImageView?) != null) {
                                                missingId = 2131427613
                                                val secondOption = findViewByIdRecursive(2131427613, view) as ConstraintLayout?
                                                if (secondOption != null) {
                                                    missingId = 2131427614
                                                    if ((findViewByIdRecursive(2131427614, view) as MaterialTextView?) != null) {
                                                        // A root of any other type throws ClassCastException
                                                        // here instead of the missing-view error.
                                                        val root = view as NestedScrollView
                                                        if ((findViewByIdRecursive(2131428073, view) as MaterialTextView?) != null) {
                                                            val holder = SelectOutletProductBinding(root, layout, firstOption, secondOption)
                                                            binding = holder
                                                            return root
                                                        }
                                                        // This is the only level that assigns missingId
                                                        // after its lookup fails, but it still names the
                                                        // view that was just checked.
                                                        missingId = 2131428073
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message and throws
        // Resources.NotFoundException if the ID is unknown.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onDestroyView() {
        // flags the lifecycle callback as completed
        super.onDestroyView()
        // Called after super so the fragment holds no views from a destroyed hierarchy while it
        // stays on the back stack.
        binding = null
    }

    /**
     * The toolbar view model is shared by the activity, so this state is applied again each time
     * the screen comes back to the foreground, replacing whatever another screen left.
     */
    override fun onResume() {
        super.onResume()
        onboardingViewModel.setSecondaryVisible(true)
        onboardingViewModel.showMessage("")
        onboardingViewModel.visible.setValue(true)
        onboardingViewModel.setTitleRes(resources.getColor(2131100635, null)) // R.color.blue_primary
        onboardingViewModel.setPrimaryClickListener(SelectOutletClickListener(this, 0))
        onboardingViewModel.setSecondaryClickListener(SelectOutletClickListener(this, 1))
        // Clears any extra toolbar action left by a previous screen.
        onboardingViewModel.extraAction.setValue(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, so coming back with a recreated view sends the screen view
        // and the flow event again.
        flowViewModel.sendScreenView(IkeaAnalytics.DeviceOnboarding.SELECT_SUB_TYPE.invoke())
        flowViewModel.trackAddProductsFlow(AddDevices.AddProductsFlowEvent.State.SelectSubType)
        // Tied to viewLifecycleOwner, so the observer is removed in onDestroyView and is not added
        // twice when the view is rebuilt.
        onboardingViewModel.toolbarEvents.observe(
            viewLifecycleOwner,
            FunctionAdapter(
                2,
                SelectOutletProductCallback(this, 0),
            ),
        )
        setInsetsListener(view, SelectOutletProductCallback(this, 1))
        // Suppliers 0 and 1 map to the second and first option.
        binding!!.secondOption.setOnDebouncedClick { OutletProductSupplier(this, 0).invoke() }
        binding!!.firstOption.setOnDebouncedClick { OutletProductSupplier(this, 1).invoke() }
    }

    /**
     * The context is updated before getOnboardWarning runs, so the check sees OUTLET and the
     * chosen type. With no warning, it navigates at once. With a warning and a DeviceAddMarker
     * activity, it shows the warning and navigation waits for its callback. With a warning and any
     * other activity, it navigates without showing the warning.
     */
    fun onOutletTypeSelected(outletType: OutletType) {
        val addContext = deviceAddViewModel.addDeviceContext
        val deviceType = DeviceTypeFamilyDTO.OUTLET
        addContext.deviceType = deviceType
        deviceAddViewModel.addDeviceContext.outletType = outletType
        val warning = deviceAddViewModel.getOnboardWarning(deviceType)
        if (warning == null) {
            navigateToNextStep()
        } else {
            val deviceAddMarker = activity as? DeviceAddMarker
            if (deviceAddMarker != null) {
                // The cast below throws ClassCastException when the activity is a DeviceAddMarker
                // but not a DevicesAddActivity.
                val navigateActionProvider = OutletProductSupplier(this, 3)
                (deviceAddMarker as DevicesAddActivity).showWarning(warning) { navigateActionProvider() }
            } else {
                navigateToNextStep()
            }
        }
    }

    /**
     * The room is read when navigation happens, so the destination gets whatever room the shared
     * context holds at that moment.
     */
    fun navigateToNextStep() {
        val navigator = navController as NavController
        val selectedRoom = deviceAddViewModel.addDeviceContext.selectedRoom
        navigator.navigate(
            ToWatchInstructionsDestination2(selectedRoom),
        )
    }
}
