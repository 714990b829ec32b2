/*
 * Holds the arguments of one call to a composable that takes a boolean flag, and replays that call
 * when invoked with a Composer, returning Unit. The kind field is fixed at construction and picks
 * one of eighteen switch branches: 0 through 16, plus a default. Each branch casts the untyped
 * slots owner, payload and callback to the types its target expects, and passes enabled at that
 * target's own parameter position. The constructors differ only in parameter order, so a caller
 * must put each value into the slot the chosen branch reads. Every replay passes the stored
 * changedBits, with its lowest bit set, in place of the changed value supplied to invoke.
 */
package app.compose.lambdas;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import composables.AudioSourceComposables;
import app.ui2.DeviceGroupsKt;
import app.ui2.DeviceUiKt;
import app.ui2.ScreenComponents;
import app.ui2.ScreenComposables3;
import app.ui2.SchedulePickerKt;
import app.ui2.ShortcutSuggestionsScreens;

import app.device.nav.DeviceScreenArgs;

import androidx.navigation.NavController;

import app.dashboard.sensor.SelectableDeviceGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.links.ControllerMode;

import app.rooms.state.RoomDevicesSummaryUiState;

import app.ui.compose5.AirQualityComposables;
import app.ui.compose5.ComposeScreens;
import app.ui.compose5.DeviceGroupSelectionComposables;
import app.ui.compose5.DialogScreensKt;
import app.ui.compose5.RoomScreensKt2;
import app.ui.compose5.SettingsComposablesKt;
import app.ui.compose5.SwatchComposablesKt;
import app.ui.compose5.UsageChartComposables;

import app.update.UpdateViewModel;

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.CreateProductSetFragment;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LanroVik2LottieAnimationState;
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch;
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem;
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.PowerOnRoomsSettingsFragment;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.DeviceWithPowerOnSettingsModel;
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource;
import com.selravik.system2.legacy_core.model.Device;
import com.selravik.system2.screen.device.DeviceFragmentNavigationArgs;
import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels;

import java.time.DayOfWeek;
import java.util.List;

// Restart lambda for composables taking a boolean flag; kind selects which composable is re-invoked.
public final class ComposeActionLambda implements Function2 {
    /**
     * Changed mask captured from the original call; invoke ORs 1 into it on every replay, so 6
     * becomes 7 and 7 stays 7.
     */
    public final int changedBits;
    /**
     * Only boolean argument of every target; its position in the call differs per branch, e.g.
     * first for kinds 3, 12 and default, last for kinds 6, 7 and 8.
     */
    public final boolean enabled;
    /**
     * Selects the branch in invoke. Values 0 to 16 have their own case; any other value, including
     * 17 or a negative number, runs the default branch.
     */
    public final int kind;
    /**
     * Generic slot whose type depends on kind: a Modifier for kinds 3, 9, 10 and 14, a fragment
     * receiver for kinds 2 and 11, a Function0 for kind 12, and so on; a wrong type fails only
     * when invoke casts it.
     */
    public final Object owner;
    /**
     * Second generic slot; for most kinds it is passed after callback, but for kinds 5 and 11 and
     * the default branch it is passed before it.
     */
    public final Object payload;
    /**
     * Third generic slot; holds a Function1 for many kinds, but a List for kind 4, a NavController
     * for kind 7, a ColorSwatch for kind 8 and a String for kinds 9, 14 and 15.
     */
    public final Object callback;

    /**
     * Fixes kind 10 and stores resolution in payload and onResolutionSelected in callback,
     * matching the order in which case 10 passes them to ResolutionTab.
     */
    public ComposeActionLambda(Modifier modifier, boolean enabled, TortaTixUsageModels.GraphResolution resolution, Function1 onResolutionSelected, int changedBits) {
        this.kind = 10;
        this.owner = modifier;
        this.enabled = enabled;
        this.payload = resolution;
        this.callback = onResolutionSelected;
        this.changedBits = changedBits;
    }

    /**
     * Casts composerValue to Composer and checks that changedValue is an Integer, then ignores it.
     * A null changedValue throws NullPointerException and a non-Integer throws ClassCastException
     * before the target is called.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Each case rebuilds its target's argument list from the same fields, so editing a case
        // means checking every constructor call that supplies that kind.
        switch (this.kind) {
            case 0:
                // The unboxing or getClass call on the next line serves only as a type and null
                // check; its result is discarded.
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                AudioSource item = (AudioSource) this.owner;
                // For this kind, callback is passed before payload, so callback becomes the third
                // argument of AudioSourceRow and payload the fourth.
                Function1 onAddClick = (Function1) this.callback;
                Function1 onItemClick = (Function1) this.payload;
                // changedBits | 1 sets bit 0 before updateChangedFlags adjusts the mask; with
                // changedBits 0 the callee receives the adjusted value of 1.
                AudioSourceComposables.AudioSourceRow(item, this.enabled, onAddClick, onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                ScreenComponents.EventList((List) this.owner, this.enabled, (Function1) this.callback, (Function1) this.payload, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                ((CreateProductSetFragment) this.owner).AnimatedDialog(this.enabled, (Function0) this.callback, (Function0) this.payload, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                LanroVik2LottieAnimationState uiState = (LanroVik2LottieAnimationState) this.payload;
                Function1 onAnimationFinished = (Function1) this.callback;
                // enabled comes first here and owner second, unlike kind 0, so owner must hold the
                // Modifier rather than the data item.
                ShortcutSuggestionsScreens.LottieAnimation(this.enabled, (Modifier) this.owner, uiState, onAnimationFinished, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // callback holds a List for this kind and payload a Function0, so the kind-4
                // caller must use a constructor that puts the list into callback.
                ComposeScreens.showConnectedDevices((ControllerMode) this.owner, this.enabled, (List) this.callback, (Function0) this.payload, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // String in owner, DayOfWeek in payload, then enabled, then the Function1 in
                // callback; this matches the constructor that takes a Function1 as its fourth
                // parameter.
                SchedulePickerKt.DayChip((String) this.owner, (DayOfWeek) this.payload, this.enabled, (Function1) this.callback, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // Both callback and payload are Function0 here, so swapping them when constructing
                // would compile and run but exchange the two actions.
                RoomScreensKt2.RoomActionButton((RoomDevicesSummaryUiState) this.owner, (Function0) this.callback, (Function0) this.payload, this.enabled, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // Passes NavController from callback and UpdateViewModel from payload, with
                // enabled last.
                AirQualityComposables.DeviceAirQualityScreen((DeviceFragmentNavigationArgs) this.owner, (NavController) this.callback, (UpdateViewModel) this.payload, this.enabled, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // owner holds the List of swatches, callback a single ColorSwatch and payload the
                // DeviceScreenArgs.
                SwatchComposablesKt.LastUsedSwatchRow((List) this.owner, (ColorSwatch) this.callback, (DeviceScreenArgs) this.payload, this.enabled, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                SettingsComposablesKt.ToggleButton((Modifier) this.owner, this.enabled, (String) this.callback, (Function0) this.payload, composer10, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // Only branch fed by the first constructor; the three values arrive in the slots
                // that constructor filled.
                UsageChartComposables.ResolutionTab((Modifier) this.owner, this.enabled, (TortaTixUsageModels.GraphResolution) this.payload, (Function1) this.callback, composer11, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                ((PowerOnRoomsSettingsFragment) this.owner).DeviceRow((DeviceWithPowerOnSettingsModel) this.payload, this.enabled, (Function1) this.callback, composer12, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // Three Function0 values from the kind-12 constructor: owner first, then callback,
                // then payload, all after enabled.
                DialogScreensKt.InstallDialog(this.enabled, (Function0) this.owner, (Function0) this.callback, (Function0) this.payload, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // payload must be a Function2 here, while callback is a Function1.
                DeviceGroupSelectionComposables.GroupSectionItem((SelectableDeviceGroup) this.owner, this.enabled, (Function1) this.callback, (Function2) this.payload, composer14, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // callback and payload are both Strings, so their order in the constructor decides
                // which text lands in which parameter.
                AudioSourceComposables.AudioInfoRow((Modifier) this.owner, this.enabled, (String) this.callback, (String) this.payload, composer15, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                ScreenComposables3.UsageCounter((String) this.owner, (String) this.callback, (Function0) this.payload, this.enabled, composer16, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // Arguments from the kind-16 constructor: the item, onClick from callback,
                // enabled, and the Function3 content from payload.
                DeviceGroupsKt.renderCollapsedGroup((DevicesItem) this.owner, (Function0) this.callback, this.enabled, (Function3) this.payload, composer17, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // Reached for kind 17 and for any value outside 0 to 16, so a mistyped kind silently
            // calls DeviceSelectionButton and then fails on the first cast that does not match.
            default:
                Composer composer18 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // Expects a Device in owner, a String in payload and a Function1 in callback.
                DeviceUiKt.DeviceSelectionButton(this.enabled, (Device) this.owner, (String) this.payload, (Function1) this.callback, composer18, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind 16; onClick goes to callback and content to payload, the slots case 16 reads.
     */
    public ComposeActionLambda(DevicesItem devicesItem, Function0 onClick, boolean enabled, Function3 content, int changedBits) {
        this.kind = 16;
        this.owner = devicesItem;
        this.callback = onClick;
        this.enabled = enabled;
        this.payload = content;
        this.changedBits = changedBits;
    }

    /**
     * General form with owner, callback, payload in that order; the caller supplies kind, and the
     * values must suit that kind's branch.
     */
    public ComposeActionLambda(Object owner, Object callback, Object payload, boolean enabled, int changedBits, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.payload = payload;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    /**
     * Parameter order differs from the previous constructor; payload comes before enabled, and
     * callback is typed Function1.
     */
    public ComposeActionLambda(Object owner, Object payload, boolean enabled, Function1 callback, int changedBits, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.enabled = enabled;
        this.callback = callback;
        this.changedBits = changedBits;
    }

    /**
     * Takes enabled second; the caller supplies kind, and no check ties kind to the argument
     * types.
     */
    public ComposeActionLambda(Object owner, boolean enabled, Object callback, Object payload, int changedBits, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.enabled = enabled;
        this.callback = callback;
        this.payload = payload;
        this.changedBits = changedBits;
    }

    /**
     * Fixes kind 12. The three Function0 values fill owner, callback and payload in order, which
     * is the order InstallDialog receives them.
     */
    public ComposeActionLambda(boolean enabled, Function0 onConfirm, Function0 onDismiss, Function0 onCancel, int changedBits) {
        this.kind = 12;
        this.enabled = enabled;
        this.owner = onConfirm;
        this.callback = onDismiss;
        this.payload = onCancel;
        this.changedBits = changedBits;
    }

    /**
     * Takes enabled first, as the kind-3 and default branches expect it to be passed.
     */
    public ComposeActionLambda(boolean enabled, Object owner, Object payload, Function1 callback, int changedBits, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.owner = owner;
        this.payload = payload;
        this.callback = callback;
        this.changedBits = changedBits;
    }
}
