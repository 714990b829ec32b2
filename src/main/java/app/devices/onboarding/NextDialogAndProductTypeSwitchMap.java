/*
 * Builds two switch lookup tables at class load. Each is indexed by an enum constant's ordinal and
 * holds 1-based case numbers, with 0 for constants that have no case. The first table covers
 * NextDialogDestination and maps only EXIT_ACTIVITY to 1. The second covers ProductType and
 * numbers Light through SignalRepeater as 1 to 10, in the order the stores appear.
 */
package app.devices.onboarding;

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.NextDialogDestination;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.selectproducttype.SelectProductTypeModels.ProductType;

public abstract class NextDialogAndProductTypeSwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$devices$add$model$NextDialogDestination;
    public static final int[] $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$devices$add$selectproducttype$SelectProductTypeModels$ProductType;

    static {
        // Sized by values().length so every ordinal has a slot. For example, if EXIT_ACTIVITY had
        // ordinal 2, index 2 would hold 1 and every other slot would stay 0.
        int[] iArr = new int[NextDialogDestination.values().length];
        // Each assignment sits in its own try. A constant missing from the enum at runtime raises
        // NoSuchFieldError, which is ignored; that slot stays 0 and the rest of the table is still
        // filled.
        try {
            iArr[NextDialogDestination.EXIT_ACTIVITY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$devices$add$model$NextDialogDestination = iArr;
        int[] iArr2 = new int[ProductType.values().length];
        try {
            iArr2[ProductType.Light.ordinal()] = 1;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr2[ProductType.Remote.ordinal()] = 2;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[ProductType.Sound.ordinal()] = 3;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[ProductType.AirPurifier.ordinal()] = 4;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[ProductType.Blind.ordinal()] = 5;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[ProductType.Sensor.ordinal()] = 6;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr2[ProductType.Outlet.ordinal()] = 7;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr2[ProductType.Driver.ordinal()] = 8;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr2[ProductType.Shortcut.ordinal()] = 9;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr2[ProductType.SignalRepeater.ordinal()] = 10;
        } catch (NoSuchFieldError unused11) {
        }
        $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$devices$add$selectproducttype$SelectProductTypeModels$ProductType = iArr2;
    }
}
