/*
 * Holds the scan dialog's callbacks, one per variant value. They cover layout offsets read from
 * dimension resources, the retry and help actions, the handoff to found products that reports an
 * analytics event, a resolved value, and the scan countdown timer. invoke returns a different type
 * per variant (Float, Unit, the resolve result or a new timer), so each caller must know which
 * variant it built.
 */
package app.devices.onboarding;

import app.analytics.AnalyticsDispatcher;
import app.analytics.events.AddProductsFoundEvent;
import app.collections.IterableOps;
import app.collections.IterableSizes;
import app.errors.IllegalStateError;
import app.navigation.ActionDirections;
import androidx.navigation.fragment.NavHostFragment;
import app.observer.AnimatedContentHost;
import app.ui2.DialogUtils;
import app.ui2.NavHelpers;

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;
import com.selravik.system2.domain.analytics.AddDevices;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.ScanForProductsDialog;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.NextDialogDestination;
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics;
import com.selravik.system2.legacy_core.model.Device;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScanForProductsCallback implements Function0 {
    /**
     * Chosen at construction. Values 0 to 8 have their own branch, and every other value,
     * negatives included, builds a timer.
     */
    public final int variant;
    public final ScanForProductsDialog dialog;

    public ScanForProductsCallback(ScanForProductsDialog dialog, int i) {
        this.variant = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The int pixel offset is widened to float and boxed, so callers receive a Float.
                return (float) this.dialog.getResources().getDimensionPixelOffset(2131165344);
            case 1: {
                ScanForProductsDialog scanForProductsDialog = this.dialog;
                ((DeviceOnboardingAnalytics) scanForProductsDialog.analytics.getValue()).trackDialogAction(IkeaAnalytics.DeviceOnboardingDialogAction.RETRY);
                NavHelpers.setNextDialogDestination(NavHostFragment.findNavController(scanForProductsDialog), NextDialogDestination.NONE);
                scanForProductsDialog.dismiss();
                return Unit.INSTANCE;
            }
            case 2: {
                ScanForProductsDialog scanForProductsDialog = this.dialog;
                ((DeviceOnboardingAnalytics) scanForProductsDialog.analytics.getValue()).trackDialogAction(IkeaAnalytics.DeviceOnboardingDialogAction.NEED_HELP);
                // Variant 2 records the help choice and navigates to a fixed action id. The dialog
                // is not dismissed in this branch.
                AnimatedContentHost.saveNavigate(scanForProductsDialog, new ActionDirections(2131428560), null);
                return Unit.INSTANCE;
            }
            case 3: {
                ScanForProductsDialog scanForProductsDialog = this.dialog;
                // Variant 3 reports the found products only when a device family was chosen and
                // the found list has a value. In every case it then hands off to the found-devices
                // step.
                DeviceTypeFamilyDTO deviceType = scanForProductsDialog.getScanViewModel().addDeviceContext.getDeviceType();
                if (deviceType != null) {
                    List list = (List) scanForProductsDialog.getScanViewModel().foundDevices.getValue();
                    if (list != null) {
                        Iterable iterable = (Iterable) list;
                        // The list holds one type per found device with duplicates kept, so its
                        // size equals the device count.
                        ArrayList arrayList = new ArrayList<>(IterableSizes.sizeOrDefault(iterable));
                        for (Device device : (Iterable<Device>) iterable) {
                            arrayList.add(device.getType());
                        }
                        // The found list is read a second time, for its size. If that read gives
                        // null, no event is sent, but the handoff still runs.
                        List foundList = (List) scanForProductsDialog.getScanViewModel().foundDevices.getValue();
                        if (foundList != null) {
                            int size = foundList.size();
                            DeviceOnboardingAnalytics deviceOnboardingAnalytics = (DeviceOnboardingAnalytics) scanForProductsDialog.analytics.getValue();
                            String str = deviceOnboardingAnalytics.sessionId;
                            // Exactly one device gives that device type's own value. Zero or
                            // several devices go through distinct and a comma join, so first is
                            // never called on an empty list. For example, with three devices (two
                            // lights and one blind) the size is 3 and the joined string holds two
                            // entries.
                            String selectedTypes = arrayList.size() == 1 ? ((DeviceTypeFamilyDTO) IterableOps.first(arrayList)).getValue()
                                    : IterableOps.joinToString((Iterable) IterableOps.distinct(arrayList), ",", null, null, new JoinTransform(0), 30);
                            AddDevices.AddProductsFoundEvent.AddProductsSelectedType selectedType;
                            // Maps the chosen family to the event's category. THERMOSTAT,
                            // MUSIC_SERVICE, OTHER, HUB and LOCK all become Other, and SENSOR is
                            // always sent as MotionSensor.
                            switch (deviceType) {
                                case SPEAKER:
                                    selectedType = AddDevices.AddProductsFoundEvent.AddProductsSelectedType.Speaker;
                                    break;
                                case THERMOSTAT:
                                    selectedType = AddDevices.AddProductsFoundEvent.AddProductsSelectedType.Other;
                                    break;
                                case MUSIC_SERVICE:
                                    selectedType = AddDevices.AddProductsFoundEvent.AddProductsSelectedType.Other;
                                    break;
                                case OTHER:
                                    selectedType = AddDevices.AddProductsFoundEvent.AddProductsSelectedType.Other;
                                    break;
                                case HUB:
                                    selectedType = AddDevices.AddProductsFoundEvent.AddProductsSelectedType.Other;
                                    break;
                                case REPEATER:
                                    selectedType = AddDevices.AddProductsFoundEvent.AddProductsSelectedType.SignalRepeater;
                                    break;
                                case CONTROLLER:
                                    selectedType = AddDevices.AddProductsFoundEvent.AddProductsSelectedType.Remote;
                                    break;
                                case LIGHT:
                                    selectedType = AddDevices.AddProductsFoundEvent.AddProductsSelectedType.Lights;
                                    break;
                                case OUTLET:
                                    selectedType = AddDevices.AddProductsFoundEvent.AddProductsSelectedType.Outlet;
                                    break;
                                case BLINDS:
                                    selectedType = AddDevices.AddProductsFoundEvent.AddProductsSelectedType.Blinds;
                                    break;
                                case SENSOR:
                                    selectedType = AddDevices.AddProductsFoundEvent.AddProductsSelectedType.MotionSensor;
                                    break;
                                case AIR_PURIFIER:
                                    selectedType = AddDevices.AddProductsFoundEvent.AddProductsSelectedType.AirPurifier;
                                    break;
                                case LOCK:
                                    selectedType = AddDevices.AddProductsFoundEvent.AddProductsSelectedType.Other;
                                    break;
                                // A family without a case throws IllegalStateError here. That
                                // happens before the destination is set, the scan is stopped or
                                // the dialog is dismissed.
                                default:
                                    throw new IllegalStateError(0);
                            }
                            // The event carries the session id, the count of found devices, the
                            // mapped category and the type string built above.
                            AddProductsFoundEvent event = new AddProductsFoundEvent(str, size, selectedType, selectedTypes);
                            AnalyticsDispatcher.dispatch(deviceOnboardingAnalytics.tracker, event);
                        }
                    }
                }
                // The destination is stored on the dialog's nav controller first, then scanning
                // stops, then the dialog closes.
                NavHelpers.setNextDialogDestination(NavHostFragment.findNavController(scanForProductsDialog), NextDialogDestination.FOUND_DEVICES);
                scanForProductsDialog.getScanViewModel().stopScan();
                scanForProductsDialog.dismiss();
                return Unit.INSTANCE;
            }
            case 4:
                // Variants 4 to 7 read other dimension resources in the same way as variant 0.
                return (float) this.dialog.getResources().getDimensionPixelOffset(2131165342);
            case 5:
                return (float) this.dialog.getResources().getDimensionPixelOffset(2131165343);
            case 6:
                return (float) this.dialog.getResources().getDimensionPixelOffset(2131165346);
            case 7:
                return (float) this.dialog.getResources().getDimensionPixelOffset(2131165345);
            case 8:
                // Variant 8 returns whatever DialogUtils.resolve gives for this dialog.
                return DialogUtils.resolve(this.dialog);
            default: {
                ScanForProductsDialog scanForProductsDialog = this.dialog;
                long scanTimeoutMillis = scanForProductsDialog.scanTimeoutMillis;
                // The default branch builds a new timer from the dialog's timeout and tick
                // interval on every call, so two calls give two timers.
                return new MultiTargetCountDownTimer(scanForProductsDialog, scanTimeoutMillis, scanForProductsDialog.countDownInterval);
            }
        }
    }
}
