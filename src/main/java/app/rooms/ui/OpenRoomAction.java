/*
 * Zero-argument callbacks over DashboardActions, chosen by variant. Variant 0 navigates with a
 * bundle holding the current room id and isMoveDevices set to true. Every other variant calls
 * navigateToRoom.
 */
package app.rooms.ui;

import kotlin.Pair;
import kotlin.Unit;
import androidx.core.os.BundleKt;
import kotlin.jvm.functions.Function0;
import android.os.Bundle;

public final class OpenRoomAction implements Function0 {
    public final int variant;
    public final DashboardActions $actions;

    public OpenRoomAction(DashboardActions dashboardActions, int i) {
        this.variant = i;
        this.$actions = dashboardActions;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Pair[] pairArr = new Pair[2];
                DashboardActions dashboardActions = this.$actions;
                // The room id is fetched from the provider when the action runs, not when it is
                // built, so it reflects the room shown at that moment.
                Object invoke = dashboardActions.getRoomIdProvider().invoke();
                pairArr[0] = new Pair("roomId", invoke);
                pairArr[1] = new Pair("isMoveDevices", Boolean.TRUE);
                Bundle bundle = BundleKt.bundleOf(pairArr);
                // navigate to the room editing destination
                dashboardActions.getNavController().navigate(2131428185, bundle, null, null);
                return Unit.INSTANCE;
            case 1:
                this.$actions.navigateToRoom();
                return Unit.INSTANCE;
            default:
                this.$actions.navigateToRoom();
                return Unit.INSTANCE;
        }
    }
}
