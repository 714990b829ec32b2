/*
 * Builds at class load a table that turns each RoomIcon constant into a case number, storing the
 * number at the constant's ordinal: ArmChair is 1, BandAid 2, and so on down to Wrench at 60. A
 * switch on map[icon.ordinal()] then keeps its branches when the enum is reordered. Constants
 * absent from this list, or missing from the enum when the class loads, leave their slot at 0 and
 * fall to a switch's default.
 */
package app.icon.maps;

import com.selravik.system2.domain.model.autogen.RoomIcon;

public abstract class RoomIconSwitchMap {
    /**
     * Values run 0 to 60; they belong only to RoomIcon, and the same name in another icon enum has
     * another number.
     */
    public static final int[] $SwitchMap$com$ikea$system2$domain$model$autogen$RoomIcon;

    static {
        // Length comes from values(), so a constant added to the enum gets a slot that holds 0
        // until a store below names it.
        int[] map = new int[RoomIcon.values().length];
        try {
            // A NoSuchFieldError from a constant no longer in RoomIcon is caught and ignored per
            // entry, so one missing icon costs only its own case.
            map[RoomIcon.ArmChair.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.BandAid.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Bathtub.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Bed.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.BedsideTable.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Bike.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.BookCase.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Box.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // Bed and BunkBed are distinct constants with cases 4 and 9, so a switch that handles
            // Bed does not cover BunkBed.
            map[RoomIcon.BunkBed.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Car.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Chair.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Clapper.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.CoatHanger.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.CoatRack.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Cutlery.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Desk.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Display.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Dog.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            // Door gets 19 here while PlacementIcon.Door gets 2 in its own table; reading one
            // table's value in a switch built on the other would pick the wrong branch.
            map[RoomIcon.Door.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Drill.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Fence.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.FireExtinguisher.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Fireplace.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Fish.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Flower.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.GamePad.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Heart.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            // Home is an ordinary entry with case 28; nothing here acts as a fallback, since
            // unlisted constants get 0, not Home's number.
            map[RoomIcon.Home.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.HotDrink.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Iron.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Kitchen.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Ladle.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Medic.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Mobile.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.MotorBike.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Mower.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.OfficeChair.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.PaperTowels.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Parasol.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.PlayArea.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.PoolLadder.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.PotPlant.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.PotWithLid.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Pram.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Printer.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            // Each store writes a different number, so no two listed constants share a case;
            // RestroomBabyCare's slot holds 46 and no other slot does.
            map[RoomIcon.RestroomBabyCare.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.SewingMachine.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Shower.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Sideboard.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Sink.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Sofa.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Stairway.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Strainer.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            // Numbers follow the order of these stores, so moving or inserting one renumbers every
            // entry after it, as TShirt's 54 and Teddy's 55 show by their positions.
            map[RoomIcon.TShirt.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Teddy.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Toothbrush.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Wardrobe.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.WashingMachine.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomIcon.Weights.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            // Wrench takes 60, the last and largest case; 0 stays free for constants this list
            // never reaches.
            map[RoomIcon.Wrench.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        // The field is set only here, after all stores, so it is assigned exactly once as a static
        // final field requires.
        $SwitchMap$com$ikea$system2$domain$model$autogen$RoomIcon = map;
    }
}
