/*
 * Composable lambda pair that draws a device's status icon. Any variant other than 0 applies
 * AppTheme and nests a new variant-0 instance built from the same device and adapter. Variant 0
 * builds a DeviceIconUiState from the device's icon, reachability, battery level, battery-needed
 * flag and OTA state. It hands that state to DeviceIcon with a tint read through the adapter's
 * context. Both variants skip their body when the composer says it can.
 */
package app.devices.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.battery.BatteryLevelMapper;
import app.graphics.ColorUtils;
import app.graphics.ColorValue;
import app.navigation.args.DeviceIconMapper;
import app.ui.compose5.SonosScreensKt;
import app.ui2.AppTheme;
import com.selravik.system2.data.model.dto.device.attributes.OtaUpdateStateDTO;
import com.selravik.system2.legacy_core.model.Device;
import deviceicon.BatteryLevel;
import deviceicon.DeviceIconUiState;

public final class DeviceStatusContent implements Function2 {
    public final int variant;
    public final Device device;
    public final RoomDeviceSelectAdapter adapter;

    public DeviceStatusContent(Device device, RoomDeviceSelectAdapter roomDeviceSelectAdapter, int i) {
        this.variant = i;
        this.device = device;
        this.adapter = roomDeviceSelectAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0: {
                ComposerImpl composerImpl;
                // When the low two bits of the second argument equal 2 and the composer is
                // skipping, the whole group is skipped and the icon from the last composition
                // stays as it is.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    DeviceIconMapper deviceIconMapper = DeviceIconMapper.INSTANCE;
                    Device device = this.device;
                    int iIconForDevice = deviceIconMapper.iconForDevice(device);
                    boolean reachable = device.isReachable();
                    boolean unreachable = !device.isReachable();
                    RoomDeviceSelectAdapter roomDeviceSelectAdapter = this.adapter;
                    Integer batteryPercentage = device.getAttributes().getBatteryPercentage();
                    // The percentage is a nullable Integer, and how a missing value is shown is
                    // left to BatteryLevelMapper.
                    BatteryLevel batteryLevel = BatteryLevelMapper.mapBatteryLevel(batteryPercentage);
                    boolean torviLioBatteryNeeded = device.isTorviLioBatteryNeeded();
                    // True only for UPDATE_IN_PROGRESS; any other OTA state, including null, gives
                    // false because the comparison is by identity.
                    boolean otaInProgress = device.getAttributes().getOtaState() == OtaUpdateStateDTO.UPDATE_IN_PROGRESS;
                    DeviceIconUiState deviceIconUiState = new DeviceIconUiState(iIconForDevice, reachable, unreachable, batteryLevel, torviLioBatteryNeeded, otaInProgress, 6);
                    // The colour resource is read as an ARGB int from the adapter's context and
                    // converted to the long that ColorValue holds.
                    long color = ColorUtils.fromArgb(roomDeviceSelectAdapter.getContext().getColor(2131100609));
                    SonosScreensKt.DeviceIcon(deviceIconUiState, null, 0.0F, new ColorValue(color), false, 0L, 0L, composer, 0, 118);
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composerImpl2;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = (ComposerImpl) composer).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    // The inner variant-0 lambda is wrapped under a fixed key so Compose can match
                    // it across recompositions; device and adapter pass through unchanged.
                    AppTheme.wrapContent(false, (Function2) ComposableLambdaKt.composableLambda(composer, -264521005, true, new DeviceStatusContent(this.device, this.adapter, 0)), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
