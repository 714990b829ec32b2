/*
 * Two actions for SelectRoomForProductsFragment. Variant 0 returns whatever
 * DialogUtils.fromFragment builds from the fragment. Any other value starts CreateEditRoomActivity
 * with the create-new-room edit type and a title taken from a string resource, then returns Unit.
 */
package app.devices.onboarding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.rooms.ui.RoomIntentFactory;
import app.ui2.DialogUtils;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectRoomForProductsFragment;
import com.selravik.system2.legacy_app.screens.dashboard.rooms.CreateEditRoomActivity;

public final class RoomSelectFragmentAction implements Function0 {
    public final int variant;
    public final SelectRoomForProductsFragment fragment;

    public RoomSelectFragmentAction(SelectRoomForProductsFragment selectRoomForProductsFragment, int i) {
        this.variant = i;
        this.fragment = selectRoomForProductsFragment;
    }

    @Override
    public final Object invoke() {
        SelectRoomForProductsFragment selectRoomForProductsFragment = this.fragment;
        switch (this.variant) {
            case 0:
                return DialogUtils.fromFragment(selectRoomForProductsFragment);
            default:
                int i3 = CreateEditRoomActivity.$stable;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this variant must only run while the fragment is attached to its host.
                selectRoomForProductsFragment.startActivity(RoomIntentFactory.createEditRoomIntent(selectRoomForProductsFragment.requireContext(), null, "EXTRAS_EDIT_TYPE_CREATE_NEW_ROOM", selectRoomForProductsFragment.getString(2132019050)));
                return Unit.INSTANCE;
        }
    }
}
