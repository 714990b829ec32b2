/*
 * Builds at class load a table that gives each ProductIcon constant a case number from 1 to 60,
 * stored at the constant's ordinal. The numbers follow the order of the stores below, not the
 * enum's own order, so a switch on map[icon.ordinal()] keeps its branches if constants move, while
 * unlisted or missing constants read 0. The table is written only inside the static initializer
 * and read through the one public field.
 */
package app.icon.maps;

import com.selravik.system2.domain.model.autogen.ProductIcon;

public abstract class ProductIconSwitchMap {
    /**
     * Read as map[icon.ordinal()]; values are 0 to 60, and these numbers share nothing with the
     * other icon tables, so a value from this one only makes sense in a switch built on it.
     */
    public static final int[] $SwitchMap$com$ikea$system2$domain$model$autogen$ProductIcon;

    static {
        // One slot per constant of the loaded enum, so any ordinal of a ProductIcon passed in is
        // in range, and slots that no store reaches stay 0.
        int[] map = new int[ProductIcon.values().length];
        // Air takes case 1 wherever it sits in the enum; the try lets a missing constant throw
        // NoSuchFieldError without stopping the rest of the table from being built.
        try {
            map[ProductIcon.Air.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.AirFilter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.AirFilterChange.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.AirFilterCheck.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.AirPurifierGeneric.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.AirPurifierStandAlone.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.AirPurifierTable.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.AirSensor.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.Blind13.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.Blind23.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.BlindRemote.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            // BlindRemote2 is its own constant with its own case 12, separate from BlindRemote's
            // 11, so a switch must name each numbered variant to handle it.
            map[ProductIcon.BlindRemote2.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.BlindTop.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.CeilingLight.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.ChandelierBulb.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.ControlOutlet.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.ControlOutlet2.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.ControlOutlet3.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            // ControlOutlets gets 19 after ControlOutlet, ControlOutlet2 and ControlOutlet3 take
            // 16, 17 and 18; it is a separate constant with its own branch.
            map[ProductIcon.ControlOutlets.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.DimmerRemote.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.DimmerRemote2.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.DoorWindowSensor.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.Driver.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.Driver2.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            // Fan gets 25 here while LightingIcon.Fan gets 6 in its own table; the two enums and
            // their numbers are separate, so values can't be swapped between tables.
            map[ProductIcon.Fan.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.FloorLamp2.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.Hub.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.Hub2.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.LedBulb.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.LedBulbCone.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.LedBulbOval.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.LedBulbRound.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.LedStrip.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.LeakageSensor.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.LightPanel.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.LightPanelDoor.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.LightPanelRounded.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.LightPin.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.MotionSensor.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.MotionSensor2.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.PendantModern.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.PendantRectangle.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.RecessedSpot.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.RemoteControl.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.RemoteControl2.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.RemoteControl3.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.RollerBlind.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            // LanroVik and LanroVik2 take 48 and 49 just after RollerBlind's 47; case numbers
            // follow this listing, so inserting a store mid-list would shift every later number
            // and any switch keyed to them.
            map[ProductIcon.LanroVik.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.LanroVik2.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.SignalRepeater.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.DorviTec.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.DorviTec2.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.SpeakerBookshelf.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.SpeakerGeneric.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.SpeakerFloorLamp.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.SpeakerLamp.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.SpeakerPanel.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIcon.SpotLight.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            // ThirdPartyProduct takes 59, so a switch handles it like any other listed constant
            // rather than it falling to the 0 default.
            map[ProductIcon.ThirdPartyProduct.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            // VenetianBlind takes 60, the highest number; a store appended after it would take 61
            // without changing the numbers before it.
            map[ProductIcon.VenetianBlind.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        // Published last, after all 60 stores have run or been skipped.
        $SwitchMap$com$ikea$system2$domain$model$autogen$ProductIcon = map;
    }
}
