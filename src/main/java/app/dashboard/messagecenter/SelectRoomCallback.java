/*
 * Callback for the room-picker fragment. Variant 0 returns the fragment's NavController. Any other
 * variant launches the fragment's createRoomLauncher with an intent from RoomIntentFactory that
 * asks the room screen to create a new room.
 */
package app.dashboard.messagecenter;

import kotlin.Unit;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.functions.Function0;

import app.rooms.ui.RoomIntentFactory;

import app.ui2.DialogUtils;

import com.selravik.system2.legacy_app.screens.dashboard.messagecenter.SelectRoomForDeviceFragment;
import com.selravik.system2.legacy_app.screens.dashboard.rooms.CreateEditRoomActivity;

public final class SelectRoomCallback implements Function0 {

    public final int variant;
    public final SelectRoomForDeviceFragment fragment;

    public SelectRoomCallback(SelectRoomForDeviceFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The fragment is read once up front and shared by both branches.
        SelectRoomForDeviceFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                return DialogUtils.findNavController(fragment);
            default:
                {
                    ActivityResultLauncher launcher = fragment.createRoomLauncher;
                    // reads a static field so the activity class gets initialized
                    int marker = CreateEditRoomActivity.INIT_MARKER;
                    // requireContext throws IllegalStateException when the fragment is detached,
                    // so this must run while the fragment is attached; the two null arguments are
                    // passed as they stand to createEditRoomIntent.
                    launcher.launch(RoomIntentFactory.createEditRoomIntent(fragment.requireContext(), null, "EXTRAS_EDIT_TYPE_CREATE_NEW_ROOM", null));
                    return Unit.INSTANCE;
                }
        }
    }
}
