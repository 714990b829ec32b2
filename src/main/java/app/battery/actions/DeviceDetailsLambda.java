/*
 * Maps a ShortcutButtonState to an updated copy filled from one MultiModeDualButtonController and
 * the lists, map and flags captured at construction. invoke reads the controller's name, room,
 * mode, battery info, product icon and update status. It derives booleans from items and hands
 * everything to ShortcutButtonState.copy, with the incoming state as the copy's source. The
 * captured fields are final and invoke only reads them, so one instance can be applied to many
 * states.
 */
package app.battery.actions;

import app.device.model.MultiModeDualButtonController;
import app.links.LinkNone;
import app.rooms.model.Room;
import app.ui.compose5.BatteryDialogs;

import com.selravik.system2.domain.model.device.BatteryInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import ui.text.DynamicString;

public final class DeviceDetailsLambda implements Function1 {
    /**
     * Supplies every controller-derived value in the copy, including the mode, which is passed
     * both as it is and as the modeIsNone test.
     */
    public final MultiModeDualButtonController controller;
    /**
     * Its emptiness alone drives hasItems, itemsPresent and anyItems, so the three always agree;
     * the list itself is also passed on whole.
     */
    public final List items;
    public final boolean firstFlag;
    public final List fifthList;
    public final boolean secondFlag;
    public final List thirdList;
    public final List fourthList;
    public final List sixthList;
    public final ArrayList firstList;
    public final ArrayList secondList;
    public final Map lookup;
    public final boolean thirdFlag;

    public DeviceDetailsLambda(MultiModeDualButtonController multimodedualbuttoncontroller, List items, Map lookup, ArrayList firstList, ArrayList secondList, List thirdList,
                               List fourthList, List fifthList, List sixthList, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        controller = multimodedualbuttoncontroller;
        this.items = items;
        this.lookup = lookup;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
        this.sixthList = sixthList;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }

    @Override
    public final Object invoke(Object obj) {
        ShortcutButtonState shortcutbuttonstate = (ShortcutButtonState) obj;
        MultiModeDualButtonController multimodedualbuttoncontroller = controller;
        boolean anyItems = true;
        // True only when the mode equals the LinkNone singleton; any other mode value gives false.
        boolean modeIsNone = multimodedualbuttoncontroller.controllerMode.equals(LinkNone.INSTANCE);
        DynamicString dynamicstring = new DynamicString(multimodedualbuttoncontroller.getName());
        Room room = multimodedualbuttoncontroller.getRoom();
        // A missing room and a room with a null name both end up as an empty string, so the copy
        // never receives a null room name.
        String roomName = room != null ? room.roomName : null;
        if (roomName == null) {
            roomName = "";
        }
        boolean hasItems = !items.isEmpty();
        boolean itemsPresent = !items.isEmpty();
        BatteryInfo batteryinfo = BatteryDialogs.getBatteryInfo(multimodedualbuttoncontroller);
        if (items.isEmpty()) {
            anyItems = false;
        }
        return ShortcutButtonState.copy(shortcutbuttonstate, false, this.lookup, null, multimodedualbuttoncontroller, dynamicstring, roomName, multimodedualbuttoncontroller.controllerMode, this.firstList, this.secondList, this.thirdList, this.fourthList, this.fifthList, hasItems, itemsPresent, batteryinfo, multimodedualbuttoncontroller.getProductIcon(), multimodedualbuttoncontroller.getRemoteUpdateNeeded(), multimodedualbuttoncontroller.getUpdating(), anyItems, this.sixthList, false, null, modeIsNone, this.items, this.firstFlag, this.secondFlag, this.thirdFlag, null, 274726922);
    }
}
