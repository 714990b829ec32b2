/*
 * A single Function2 that restarts any of nine screen composables from five untyped slots, first
 * through fifth, together with a kind and stored changed flags. A constructor fills the slots.
 * invoke then takes the Composer from its first argument, picks the target by kind and casts each
 * slot back to the type that target needs. Each branch sets bit 0 of the stored flags and passes
 * them through updateChangedFlags before making the call. Because every slot is a plain Object,
 * the constructor used and the kind chosen must agree on what each slot holds.
 */
package app.scenes.trigger;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.rooms.state.SelectRoomForDeviceUiState;

import app.ui.lambdas2.TextOptions;
import app.ui.lambdas2.ComposeVariants;

import app.dashboard.devices.DeviceGroupControlMemberItem;

import androidx.compose.material3.SheetState;

import app.connection.HubConnectionViewModel;
import app.settings.ui.ObmeTixViewModel;

import app.device.DeviceActionHandler;

import app.dialog.ManageRoomNavigator;

import app.settings.ui.LocationViewModel;

import androidx.navigation.NavController;

import app.ui.compose5.TypefaceFileUtil;

import app.ui2.DeviceGroupControlScreens;
import app.ui2.ObmeTixScreens;
import app.ui2.RoomSelectionScreens;
import app.ui2.TriggerScreensKt;

import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset;
import com.selravik.system2.legacy_app.screens.dashboard.rooms.DeleteRoomDialogMode;
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.PowerOnRoomsSettingsFragment;
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.UserProfilesFragment;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PowerOnRoomsSettingsUiState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;

public final class ScreenContentInvoker implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 7 each have their own target; any other value, 8
     * included, reaches the member row in the default branch.
     */
    public final int kind;
    /**
     * A slot has no fixed meaning of its own; the constructor decides what goes in it, and the
     * branch for kind decides how it is read back.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int flags;

    /**
     * Always builds kind 1. The room list later reads the slots in the order first, fifth, fourth,
     * second, third, which restores this parameter order: uiState, onSaveTapped, onToggleRoom,
     * onMoveTapped, onCreateTapped.
     */
    public ScreenContentInvoker(SelectRoomForDeviceUiState uiState,
                                Function0 onSaveTapped, Function1 onToggleRoom,
                                Function0 onMoveTapped, Function0 onCreateTapped,
                                int flags) {
        this.kind = 1;
        this.first = uiState;
        this.fifth = onSaveTapped;
        this.fourth = onToggleRoom;
        this.second = onMoveTapped;
        this.third = onCreateTapped;
        this.flags = flags;
    }

    /**
     * Puts barState in second and the Modifier in first, which is the layout kinds 6 and 7 read:
     * second is cast to ComposeVariants, third and fourth to Function3, and fifth to TextOptions.
     */
    public ScreenContentInvoker(Object barState,
                                Modifier fullScreenIntent, Function3 pipList,
                                Function3 onDrop, TextOptions leadingIcon,
                                int flags, int id) {
        this.kind = id;
        this.second = barState;
        this.first = fullScreenIntent;
        this.third = pipList;
        this.fourth = onDrop;
        this.fifth = leadingIcon;
        this.flags = flags;
    }

    /**
     * Puts the Modifier in first, bubbleState in second and the Function0 in fifth. Kind 5 and the
     * default branch read this layout, casting fourth to Function1 for kind 5 and to Function0 for
     * the member row.
     */
    public ScreenContentInvoker(Object bubbleState, Modifier fullScreenIntent, Object pipList,
                                Function0 chatState, Function onRemoveFromFavorites,
                                int flags, int id) {
        this.kind = id;
        this.second = bubbleState;
        this.first = fullScreenIntent;
        this.third = pipList;
        this.fifth = chatState;
        this.fourth = onRemoveFromFavorites;
        this.flags = flags;
    }

    /**
     * Fills the slots strictly in parameter order. Kinds 0, 2, 3 and 4 read them in this order;
     * kind 2, for example, expects a ManageRoomNavigator, two Strings, a DeleteRoomDialogMode and
     * a Function0.
     */
    public ScreenContentInvoker(Object onBack, Object onResetTapped, Object onDeleteTapped,
                                Object onCancelTapped, Object onSaveTapped, int flags, int id) {
        this.kind = id;
        this.first = onBack;
        this.second = onResetTapped;
        this.third = onDeleteTapped;
        this.fourth = onCancelTapped;
        this.fifth = onSaveTapped;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // The casts happen here at call time, so a slot filled with the wrong type throws
        // ClassCastException when the lambda runs, not when it is built. The second argument is
        // never read.
        final Composer composer = (Composer) param1;
        switch (kind) {
            case 0:
                int content0Flags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Function1 function10 = (Function1) fourth;
                Function0 function00 = (Function0) fifth;
                // Offset picker layout: first is a Modifier, second a List, third the current
                // SunsetSunriseOffset, fourth a Function1 and fifth a Function0.
                TriggerScreensKt.SunsetOffsetPicker((Modifier) first, (List) second,
                        (SunsetSunriseOffset) third, function10, function00, composer, content0Flags);
                return Unit.INSTANCE;
            case 1:
                int content1Flags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                RoomSelectionScreens.RoomListContent((SelectRoomForDeviceUiState) this.first,
                        (Function0) this.fifth, (Function1) this.fourth, (Function0) this.second,
                        (Function0) this.third, composer, content1Flags);
                return Unit.INSTANCE;
            case 2:
                int content2Flags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DeleteRoomDialogMode mode2 = (DeleteRoomDialogMode) fourth;
                Function0 function02 = (Function0) fifth;
                TypefaceFileUtil.showDeleteRoomDialog((ManageRoomNavigator) first,
                        (String) second, (String) third, mode2, function02, composer, content2Flags);
                return Unit.INSTANCE;
            case 3:
                int content3Flags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ObmeTixScreens.ObmeTixRoute(
                        (NavController) first,
                        (LocationViewModel) second,
                        (HubConnectionViewModel) third,
                        (DeviceActionHandler) fourth,
                        (ObmeTixViewModel) fifth,
                        composer, content3Flags);
                return Unit.INSTANCE;
            case 4:
                // Kind 4 is moved into invokeContent4, which treats first as the fragment that
                // owns the composable.
                return invokeContent4(composer);
            case 5:
                int content5Flags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ArrayList list5 = (ArrayList) third;
                Function0 function05 = (Function0) fifth;
                Function1 function15 = (Function1) fourth;
                UserProfilesFragment fragment = (UserProfilesFragment) second;
                // UsersColumn runs on the fragment held in second and takes the remaining slots
                // out of order: first, third, fifth, then fourth.
                fragment.UsersColumn((Modifier) first, list5,
                        function05, function15, composer, content5Flags);
                return Unit.INSTANCE;
            case 6:
                int content6Flags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Function3 content6 = (Function3) fourth;
                TextOptions style6 = (TextOptions) fifth;
                ComposeVariants composeVariants6 = (ComposeVariants) second;
                // Kinds 6 and 7 share one slot layout. They differ only in calling resourceHint or
                // resourceTitle on the ComposeVariants held in second.
                composeVariants6.resourceHint((Modifier) first, (Function3) third, content6,
                        style6, composer, content6Flags);
                return Unit.INSTANCE;
            case 7:
                int content7Flags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Function3 content7 = (Function3) fourth;
                TextOptions style7 = (TextOptions) fifth;
                ComposeVariants composeVariants7 = (ComposeVariants) second;
                composeVariants7.resourceTitle((Modifier) first, (Function3) third, content7,
                        style7, composer, content7Flags);
                return Unit.INSTANCE;
            default:
                int content8Flags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DeviceGroupControlMemberItem item8 = (DeviceGroupControlMemberItem) second;
                Function0 function08 = (Function0) fifth;
                Function0 function08b = (Function0) fourth;
                // MemberItemRow receives second, first, third, fifth, then fourth, so its two
                // Function0 callbacks arrive in the reverse of slot order.
                DeviceGroupControlScreens.MemberItemRow(item8,
                        (Modifier) first, (PaddingValues) third,
                        function08, function08b, composer, content8Flags);
                return Unit.INSTANCE;
        }
    }

    /**
     * PowerOnSheet is called on the fragment in first with the ui state from second, the
     * SheetState from third, and the two Function1 callbacks from fourth and then fifth.
     */
    private Object invokeContent4(Composer composer) {
        final Function1 onAllChecked = (Function1) fourth;
        final Function1 onRoomChecked = (Function1) fifth;
        final int composeFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PowerOnRoomsSettingsFragment fragment = (PowerOnRoomsSettingsFragment) first;
        fragment.PowerOnSheet(
                (PowerOnRoomsSettingsUiState) this.second,
                (SheetState) this.third,
                onAllChecked,
                onRoomChecked,
                composer,
                composeFlags);
        return Unit.INSTANCE;
    }
}
