/*
 * Builds a table once, at class load, from RemoteControlModels.Event ordinals to the case numbers
 * 1 to 4 used when switching over events.
 */
package app.dashboard.routes;

import com.selravik.system2.screen.dashboard.common.remote.RemoteControlModels;

public abstract class RemoteEventSwitchMap {
    // Maps each remote control event's ordinal to its switch case index.
    public static final int[] EVENT_SWITCH_MAP;

    static {
        // The table is sized by the event count, and an event not assigned below keeps 0, which
        // matches no case. A NoSuchFieldError from a missing constant is swallowed, so the
        // remaining entries are still filled.
        int[] iArr = new int[RemoteControlModels.Event.values().length];
        try {
            iArr[RemoteControlModels.Event.GoBack.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[RemoteControlModels.Event.GoToEditConnectedProducts.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[RemoteControlModels.Event.GoToEdit.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[RemoteControlModels.Event.GoToRenleVel.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        EVENT_SWITCH_MAP = iArr;
    }
}
