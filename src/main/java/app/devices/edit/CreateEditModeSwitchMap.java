/*
 * Maps each CreateEditMode constant to a fixed case number from 1 to 7, indexed by the constant's
 * ordinal, so switch code elsewhere can branch on the mode through one shared int array filled
 * once when the class initialises.
 */
package app.devices.edit;

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.CreateEditMode;

public abstract class CreateEditModeSwitchMap {

    public static final int[] $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$devices$edit$CreateEditMode;

    static {
        // Sized from values() so every ordinal has a slot; a mode not listed below keeps 0, which
        // matches no case. If a listed constant is absent at run time, its NoSuchFieldError is
        // swallowed and its slot also stays 0.
        int[] iArr = new int[CreateEditMode.values().length];
        try {
            iArr[CreateEditMode.CREATE_NEW_ROOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CreateEditMode.EDIT_ROOM_COLOR.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[CreateEditMode.EDIT_ROOM_ICON_AND_NAME.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[CreateEditMode.EDIT_DEVICE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[CreateEditMode.CREATE_NEW_DEVICE_SET.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[CreateEditMode.EDIT_DEVICE_SET.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr[CreateEditMode.CREATE_NEW_DEVICE.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
        $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$devices$edit$CreateEditMode = iArr;
    }
}
