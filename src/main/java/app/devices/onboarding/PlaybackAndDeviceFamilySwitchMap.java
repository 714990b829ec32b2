/*
 * Builds two switch lookup tables once at class load. Each is sized to its enum's values() and
 * indexed by ordinal, and holds 1-based case numbers, with 0 for constants given no case. The
 * first maps the playback session changes STARTED, PAUSED, MUTE, ENDED and UN_MUTE to 1 through 5.
 * The second maps the device type families SPEAKER through LOCK to 1 through 13, in the order the
 * stores appear.
 */
package app.devices.onboarding;

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics;

public abstract class PlaybackAndDeviceFamilySwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$legacy_core$analytics$IkeaAnalytics$PlaybackSessionChanged;
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO;

    static {
        // Any constant of this enum not assigned below keeps the default 0 in its slot.
        int[] iArr = new int[IkeaAnalytics.PlaybackSessionChanged.values().length];
        // Each store has its own try. A NoSuchFieldError for a constant absent at runtime is
        // dropped, and only that slot stays 0.
        try {
            iArr[IkeaAnalytics.PlaybackSessionChanged.STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IkeaAnalytics.PlaybackSessionChanged.PAUSED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[IkeaAnalytics.PlaybackSessionChanged.MUTE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[IkeaAnalytics.PlaybackSessionChanged.ENDED.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[IkeaAnalytics.PlaybackSessionChanged.UN_MUTE.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$com$ikea$system2$legacy_core$analytics$IkeaAnalytics$PlaybackSessionChanged = iArr;
        // The case numbers follow the order of the assignments below, not the enum's own order.
        // For example, if LIGHT had ordinal 0, index 0 would hold 8.
        int[] iArr2 = new int[DeviceTypeFamilyDTO.values().length];
        try {
            iArr2[DeviceTypeFamilyDTO.SPEAKER.ordinal()] = 1;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[DeviceTypeFamilyDTO.THERMOSTAT.ordinal()] = 2;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr2[DeviceTypeFamilyDTO.MUSIC_SERVICE.ordinal()] = 3;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr2[DeviceTypeFamilyDTO.OTHER.ordinal()] = 4;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr2[DeviceTypeFamilyDTO.HUB.ordinal()] = 5;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr2[DeviceTypeFamilyDTO.REPEATER.ordinal()] = 6;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr2[DeviceTypeFamilyDTO.CONTROLLER.ordinal()] = 7;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            iArr2[DeviceTypeFamilyDTO.LIGHT.ordinal()] = 8;
        } catch (NoSuchFieldError unused13) {
        }
        try {
            iArr2[DeviceTypeFamilyDTO.OUTLET.ordinal()] = 9;
        } catch (NoSuchFieldError unused14) {
        }
        try {
            iArr2[DeviceTypeFamilyDTO.BLINDS.ordinal()] = 10;
        } catch (NoSuchFieldError unused15) {
        }
        try {
            iArr2[DeviceTypeFamilyDTO.SENSOR.ordinal()] = 11;
        } catch (NoSuchFieldError unused16) {
        }
        try {
            iArr2[DeviceTypeFamilyDTO.AIR_PURIFIER.ordinal()] = 12;
        } catch (NoSuchFieldError unused17) {
        }
        try {
            iArr2[DeviceTypeFamilyDTO.LOCK.ordinal()] = 13;
        } catch (NoSuchFieldError unused18) {
        }
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO = iArr2;
    }
}
