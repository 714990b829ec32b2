/*
 * Zero-argument actions for AddWakeUpDevicesFragment, chosen by classId: 0 returns the fragment's
 * NavController, 1 pops its back stack, and any other value saves the selection. The save path
 * gathers the Device objects reachable from the view model's device items, taking both each item's
 * own device and the devices of its rows. It keeps those whose id is in the selected set and
 * launches UpdateResourceStatus in the view model's scope with that list. The launch returns at
 * once, and the update runs later.
 */
package app.scenes.wakeup;

import Kg.q_2;
import kotlin.collections.CollectionsKt;
import Kg.w_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.ui2.DialogUtils;

import androidx.lifecycle.ViewModelKt;

import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState;
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem;
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesRow;
import com.selravik.system2.legacy_app.screens.scenes.wakeup.add.AddWakeUpDevicesFragment;
import com.selravik.system2.legacy_core.model.Device;

import androidx.navigation.NavController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.devices.selection.DeviceSelectionViewModel;
import app.devices.selection.UpdateResourceStatus;

public final class WakeUpDevicesLambda implements Function0 {
    public final int classId;
    public final AddWakeUpDevicesFragment fragment;

    public WakeUpDevicesLambda(AddWakeUpDevicesFragment addWakeUpDevicesFragment, int i) {
        this.classId = i;
        this.fragment = addWakeUpDevicesFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return DialogUtils.findNavController(this.fragment);
            case 1:
                // getNavigation must return a NavController here, or the cast throws.
                NavController navController = (NavController) this.fragment.getNavigation();
                navController.popBackStack();
                return Unit.INSTANCE;
            default:
                DeviceSelectionViewModel deviceSelectionViewModel = (DeviceSelectionViewModel) this.fragment.getAddDevicesViewModel();
                var selectionState = deviceSelectionViewModel.selectionState;
                List<DevicesItem> deviceItems = ((DeviceSelectionUiState) selectionState.uiState.getValue()).getDeviceItems();
                Set<String> selectedDevices = ((DeviceSelectionUiState) selectionState.uiState.getValue()).getSelectedDevices();
                ArrayList itemDevices = new ArrayList();
                // First pass: each item's own device, skipping items that have none.
                Iterator itemIterator = deviceItems.iterator();
                while (itemIterator.hasNext()) {
                    Device device = ((DevicesItem) itemIterator.next()).getDevice();
                    if (device != null) {
                        itemDevices.add(device);
                    }
                }
                ArrayList rows = new ArrayList();
                Iterator rowsIterator = deviceItems.iterator();
                while (rowsIterator.hasNext()) {
                    w_2.w(((DevicesItem) rowsIterator.next()).getRows(), rows);
                }
                // Sized from rows; unlike itemDevices, this list keeps a null entry for a row that
                // has no device.
                ArrayList rowDevices = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
                Iterator rowIterator = rows.iterator();
                while (rowIterator.hasNext()) {
                    rowDevices.add(((DevicesRow) rowIterator.next()).getDevice());
                }
                ArrayList candidateDevices = q_2.h0(rowDevices, itemDevices);
                ArrayList matchingDevices = new ArrayList();
                // Example: one item with device d1 and rows holding d2 and d3, with selection {d1,
                // d3}. Then itemDevices is [d1] and rowDevices is [d2, d3]; d1 and d3 pass this
                // filter, and d2 is dropped.
                Iterator candidateIterator = candidateDevices.iterator();
                while (candidateIterator.hasNext()) {
                    Device candidate = (Device) candidateIterator.next();
                    // A null candidate is looked up with a null id, so it passes only if the
                    // selected set holds null.
                    if (CollectionsKt.contains(selectedDevices, candidate != null ? candidate.getId() : null)) {
                        matchingDevices.add(candidate);
                    }
                }
                ArrayList filteredDevices = q_2.M(matchingDevices);
                // Launched in the view model's scope with the default context and start, so the
                // coroutine is tied to the view model, not to this callback.
                BuildersKt.launch(ViewModelKt.getViewModelScope(deviceSelectionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateResourceStatus(deviceSelectionViewModel, filteredDevices, null));
                return Unit.INSTANCE;
        }
    }
}
