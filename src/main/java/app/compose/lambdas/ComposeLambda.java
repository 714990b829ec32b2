/*
 * Stores a target, an args value and a changed mask, and when invoked with a Composer replays one
 * of thirty composable calls chosen by kind, returning Unit. Kinds 0 through 28 have their own
 * branch, and every other value falls to the default branch. Each branch casts target and args to
 * the two parameter types its callee takes, in that order, except kinds 5 and 15, where target is
 * the receiver of an instance call and args is its only argument. The changed value passed to
 * invoke is only type-checked; the callee receives the stored changedBits with bit 0 set, passed
 * through updateChangedFlags.
 */
package app.compose.lambdas;

import kotlin.Pair;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import fenneto.ui.FenneToState;

import app.fenneto.FenneToViewModel;

import app.adddevices.ProductTypeState;

import airpurifier.ui.AirPurifierViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.blind.BlindViewModel;

import app.ui2.AppTheme;
import app.ui2.ArtistFormatter;
import composables.AudioSourceComposables;
import app.ui2.BaseComposables;
import app.ui2.DeviceHelpContent;
import app.ui2.EndTriggerComposables;
import app.ui2.KeyDialogUtils;
import composables.PurifierScreens;
import app.ui2.RoomScreens;
import app.ui2.ScreenComponents;
import app.ui2.ScreenComposables2;
import app.ui2.ScreenScaffoldsKt;
import app.ui2.SettingsDialogKt;
import app.ui2.ShortcutSuggestionsScreens;
import app.ui2.SpeakerComposables;
import app.ui2.UpdateScreensKt;
import app.ui2.WizardComposables;

import app.scenes4.DashboardViewModel;

import destinations.SceneState;
import app.navigation.destinations.SceneTriggerViewModel;
import app.navigation.destinations.SceneView;

import app.lights.detail.State;

import app.devicecontrol.DeviceControlViewModel;

import app.form.ConfigureState;

import app.devices.edit2.GroupEditState;

import app.dashboard.sensor.GroupSelectionState;

import app.home.JalraViaViewModel;
import app.home.RoomsState;

import app.hub.ui.SceneViewModel;

import app.jalravia.DeviceStateViewModel;
import app.jalravia.JalraViaSelectState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.lightcolor.LightColorViewModel;

import app.lights.model.DeviceGroupState;

import app.lights.ColorPickerState;

import onboarding.OnboardingScreenState;
import app.hub.onboarding.OnboardingViewModel;

import app.outlet.OutletViewModel;

import app.airpurifier.edit.PurifierState;

import remote.connected.ConnectedProductsState;

import app.dashboard.routes.RemoteControlViewModel;

import app.home2.MotionSensorOption;
import app.home2.OpenCloseSensorOption;
import app.home2.PushSettingsViewModel;
import app.home2.SceneEditorListener;
import app.home2.WaterSensorOption;

import app.ui.compose5.FenneToScreenKt;
import app.ui.compose5.ComposeStateUtils;
import app.ui.compose5.IconComposable;
import screens.PairComposables;
import app.ui.compose5.ProductTypeScreenKt;
import app.ui.compose5.ScheduleDialogs;
import app.ui.compose5.Screens;

import app.devices.onboarding.SensorPlacementScreenKt;
import app.devices.onboarding.SensorPlacementView;

import app.ui.compose.DeviceActionsListener;
import app.ui.compose.SpeakerState;

import scene.trigger.picker.TriggerSelectViewModel;

import com.selravik.system2.legacy_app.screens.dashboard.WelcomeBackFragment;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectProductTypeFragment;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.LanroVikTwoSuggestionsFragment;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.SensorPlacementUiState;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LanroVik2SuggestionsUiState;
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource;

import java.time.LocalTime;

// Restart lambda for composables; kind selects which composable is re-invoked with target and args.
public final class ComposeLambda implements Function2 {
    /**
     * Second argument for most kinds. For kinds 5 and 15 it is the callee's only argument, because
     * target is the receiver.
     */
    public final Object args;
    /**
     * First argument, or the receiver for kinds 5 and 15; its type must match the kind's branch,
     * or invoke throws ClassCastException.
     */
    public final Object target;
    /**
     * Mask from the original call; invoke passes changedBits | 1 through updateChangedFlags, so a
     * stored 4 is sent as 5 before adjustment.
     */
    public final int changedBits;
    /**
     * Branch selector. Values 0 to 28 match a case, and anything else, such as 29 or -1, runs the
     * default branch.
     */
    public final int kind;

    /**
     * Performs no check that target and args suit kind; a mismatch appears only when invoke casts
     * them.
     */
    public ComposeLambda(Object target, Object args, int changedBits, int kind) {
        this.kind = kind;
        this.target = target;
        this.args = args;
        this.changedBits = changedBits;
    }

    /**
     * The first argument must be a Composer and the second an Integer; the integer itself is never
     * used, because the stored mask replaces it.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Each case is independent and returns Unit right after its single call, so no branch
        // falls through to the next.
        switch (this.kind) {
            case 0:
                // The statement after this cast throws if changedValue is null or not an Integer;
                // it has no other effect.
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                AudioSourceComposables.AudioSourceItem((AudioSource) this.target, (Function1) this.args, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                SpeakerComposables.SpeakerSelectionScreen((SpeakerState) this.target, (DeviceActionsListener) this.args, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                ArtistFormatter.OnboardingContent((OnboardingScreenState) this.target, (OnboardingViewModel) this.args, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // target is a Function2 used as a composable slot and args a Function0, in that
                // order.
                ScreenScaffoldsKt.topBarWithTitleAndBack((Function2) this.target, (Function0) this.args, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // Passes a LocalTime from target and a Function0 from args.
                EndTriggerComposables.TimeSlot((LocalTime) this.target, (Function0) this.args, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 5:
                // Calls an instance method on the WelcomeBackFragment in target, with args as the
                // Function0 argument.
                Composer composer6 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                ((WelcomeBackFragment) this.target).ReconnectContent((Function0) this.args, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                UpdateScreensKt.UpdateContent((ConfigureState) this.target, (DashboardViewModel) this.args, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                BaseComposables.ActivityLogSection((FenneToState) this.target, (FenneToViewModel) this.args, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // Casts to a fully qualified SceneState that differs from the imported one used by
                // kinds 10 and 11, so two same-named state types coexist without an import clash.
                SettingsDialogKt.StateDialog((hub.SceneState) this.target, (SceneViewModel) this.args, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                RoomScreens.RoomsDialog((RoomsState) this.target, (JalraViaViewModel) this.args, composer10, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // Uses the imported SceneState with a SceneView; kind 11 uses the same state type
                // with a SceneTriggerViewModel instead.
                ScreenComponents.TestingScreen((SceneState) this.target, (SceneView) this.args, composer11, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                ScreenComposables2.StateContent((SceneState) this.target, (SceneTriggerViewModel) this.args, composer12, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                PurifierScreens.PurifierContent((PurifierState) this.target, (AirPurifierViewModel) this.args, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                KeyDialogUtils.StateDialogContent((DeviceGroupState) this.target, (DeviceControlViewModel) this.args, composer14, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                SensorPlacementScreenKt.SensorPlacementContent((SensorPlacementUiState) this.target, (SensorPlacementView) this.args, composer15, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 15:
                // target is the fragment receiver and args the suggestions state; kind 16 passes
                // the same state type from target instead, so the slots are reversed between the
                // two kinds.
                Composer composer16 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                ((LanroVikTwoSuggestionsFragment) this.target).SuggestionsContent((LanroVik2SuggestionsUiState) this.args, composer16, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // State comes from target and a Function3 from args.
                ShortcutSuggestionsScreens.SuggestionsContent((LanroVik2SuggestionsUiState) this.target, (Function3) this.args, composer17, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                DeviceHelpContent.renderState((GroupEditState) this.target, (BlindViewModel) this.args, composer18, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                WizardComposables.ScreenContent((ColorPickerState) this.target, (LightColorViewModel) this.args, composer19, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                AppTheme.JalraViaContent((JalraViaSelectState) this.target, (DeviceStateViewModel) this.args, composer20, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                IconComposable.GroupSelectionContent((GroupSelectionState) this.target, (TriggerSelectViewModel) this.args, composer21, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // args holds a fragment here, passed as an ordinary argument rather than used as
                // the receiver.
                ProductTypeScreenKt.FragmentContent((ProductTypeState) this.target, (SelectProductTypeFragment) this.args, composer22, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                Screens.StatusPlaceholder((ConnectedProductsState) this.target, (RemoteControlViewModel) this.args, composer23, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                ComposeStateUtils.RenderState((State) this.target, (OutletViewModel) this.args, composer24, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // Both slots hold kotlin Pair values passed unchanged; their element types are not
                // checked at this point.
                PairComposables.PairContent((Pair) this.target, (Pair) this.args, composer25, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // Uses a third SceneState type, also fully qualified, paired with a
                // SceneEditorListener; the default branch casts target to the same type.
                FenneToScreenKt.TopBarScaffold((scenes.SceneState) this.target, (SceneEditorListener) this.args, composer26, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // Kinds 26, 27 and 28 all call FenneToScreenKt with a sensor option in target; the
                // args type differs, Function0 here and for kind 28, Function1 for kind 27.
                FenneToScreenKt.OptionContent((WaterSensorOption) this.target, (Function0) this.args, composer27, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                FenneToScreenKt.ActionSheet((OpenCloseSensorOption) this.target, (Function1) this.args, composer28, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                FenneToScreenKt.ContentWrapper((MotionSensorOption) this.target, (Function0) this.args, composer29, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // Handles kind 29 and any other unmatched value, so an unexpected kind reaches
            // StateScreen and fails at the first cast if the types do not fit.
            default:
                Composer composer30 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // Receives the fully qualified SceneState from target and a PushSettingsViewModel
                // from args.
                ScheduleDialogs.StateScreen((scenes.SceneState) this.target, (PushSettingsViewModel) this.args, composer30, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
