/*
 * Builds, once at class load, a table that turns each LightingIcon constant into a fixed case
 * number from 1 (AchedLamp) to 13 (WallLamp), stored at the constant's ordinal. Code that switches
 * on map[icon.ordinal()] then picks the same branch even if the enum is reordered, and any
 * constant this table does not name reads 0, which matches no numbered case.
 */
package app.icon.maps;

import com.selravik.system2.domain.model.autogen.LightingIcon;

public abstract class LightingIconSwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$domain$model$autogen$LightingIcon;

    static {
        // Sized by values(), so every ordinal of the enum as loaded is a valid index, including
        // constants this table leaves at 0.
        int[] map = new int[LightingIcon.values().length];
        try {
            // Each store sits in its own try: if the named constant is absent from the enum at run
            // time, NoSuchFieldError skips only that entry and leaves its slot at 0.
            map[LightingIcon.AchedLamp.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LightingIcon.Chandelier.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LightingIcon.ConePendant.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[LightingIcon.DeskLamp.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[LightingIcon.ElectronicCircle.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[LightingIcon.Fan.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[LightingIcon.FloorLamp.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[LightingIcon.LedStrip.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[LightingIcon.NightstandLight.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[LightingIcon.PendantLight.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[LightingIcon.SpotChandelier.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[LightingIcon.TableLamp.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[LightingIcon.WallLamp.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$domain$model$autogen$LightingIcon = map;
    }
}
