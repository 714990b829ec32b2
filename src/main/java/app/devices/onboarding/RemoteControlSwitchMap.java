/*
 * Builds two ordinal-indexed tables at class initialisation. One numbers eight RemoteControlType
 * constants, from DIMMER_ON_OFF as 1 to SHORTCUT_REMOTE_2 as 8; the other numbers four
 * DeviceTypeFamilyDTO constants. Each array is sized by values().length, so every ordinal fits,
 * and unwritten constants keep 0, which matches no numbered case. Each write has its own try, so a
 * constant missing from the enum at run time skips only that entry.
 */
package app.devices.onboarding;

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.RemoteControlType;

// Ordinal lookup tables for switches over RemoteControlType and DeviceTypeFamilyDTO.
public abstract class RemoteControlSwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$devices$add$model$RemoteControlType;
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO;

    static {
        final int[] remoteTable = new int[RemoteControlType.values().length];
        try {
            remoteTable[RemoteControlType.DIMMER_ON_OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            remoteTable[RemoteControlType.BLINDS_REMOTE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            remoteTable[RemoteControlType.SOUND_REMOTE_GEN_1.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            remoteTable[RemoteControlType.SHORTCUT_REMOTE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            remoteTable[RemoteControlType.REMOTE_CONTROL_STYRBAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            remoteTable[RemoteControlType.SOUND_REMOTE_GEN_2.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            remoteTable[RemoteControlType.WIRELESS_DIMMER_2.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            remoteTable[RemoteControlType.SHORTCUT_REMOTE_2.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$devices$add$model$RemoteControlType = remoteTable;
        // This family table covers only BLINDS, REPEATER, CONTROLLER and LIGHT, numbered 1 to 4 in
        // that order. Its numbers differ from DeviceIconSwitchMap, where LIGHT is 1 and BLINDS is
        // 3, and families such as SENSOR stay 0 here.
        final int[] familyTable = new int[DeviceTypeFamilyDTO.values().length];
        try {
            familyTable[DeviceTypeFamilyDTO.BLINDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            familyTable[DeviceTypeFamilyDTO.REPEATER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            familyTable[DeviceTypeFamilyDTO.CONTROLLER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            familyTable[DeviceTypeFamilyDTO.LIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO = familyTable;
    }
}
