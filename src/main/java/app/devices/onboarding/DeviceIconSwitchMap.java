/*
 * Builds two int tables at class initialisation that turn enum constants into small case numbers:
 * one over DeviceTypeFamilyDTO with nine entries and one over PlacementIcon with five. Each array
 * is indexed by a constant's ordinal and sized by values().length, so every ordinal of the enum as
 * loaded is in range. Switches read a constant's entry to pick a case. Slots that are never
 * written stay 0, which matches no numbered case.
 */
package app.devices.onboarding;

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;
import com.selravik.system2.domain.model.autogen.PlacementIcon;

// Ordinal lookup tables for switches over DeviceTypeFamilyDTO and PlacementIcon.
public abstract class DeviceIconSwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO;
    public static final int[] $SwitchMap$com$ikea$system2$domain$model$autogen$PlacementIcon;

    static {
        // Numbers in this table are its own: LIGHT is 1 and BLINDS is 3 here, whereas
        // RemoteControlSwitchMap gives BLINDS 1.
        final int[] familyTable = new int[DeviceTypeFamilyDTO.values().length];
        // Each write sits in its own try. A constant missing from the enum at run time then raises
        // NoSuchFieldError for that line only, and the remaining entries are still filled.
        try {
            familyTable[DeviceTypeFamilyDTO.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            familyTable[DeviceTypeFamilyDTO.OUTLET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            familyTable[DeviceTypeFamilyDTO.BLINDS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            familyTable[DeviceTypeFamilyDTO.AIR_PURIFIER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            familyTable[DeviceTypeFamilyDTO.SPEAKER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            familyTable[DeviceTypeFamilyDTO.CONTROLLER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            familyTable[DeviceTypeFamilyDTO.SENSOR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            familyTable[DeviceTypeFamilyDTO.REPEATER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            familyTable[DeviceTypeFamilyDTO.OTHER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO = familyTable;
        final int[] placementTable = new int[PlacementIcon.values().length];
        try {
            placementTable[PlacementIcon.Door.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            placementTable[PlacementIcon.Window.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            placementTable[PlacementIcon.Wardrobe.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            placementTable[PlacementIcon.Cabinet.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            placementTable[PlacementIcon.Other.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$domain$model$autogen$PlacementIcon = placementTable;
    }
}
