/*
 * One Function2 class serves twenty composable restart lambdas: the int id picks which composable
 * invoke calls, and target and content become that composable's first two arguments after being
 * cast to the branch's types. Compose calls invoke with a Composer and an Integer; each branch
 * checks that Integer, then calls its composable again with changedFlags ORed with 1 and passed
 * through updateChangedFlags. The two typed constructors fix id at 1 and 7, so those call sites
 * give no id.
 */
package app.airpurifier;

import zones.HubTimeZone;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui2.ActivityLogComposables;
import app.ui2.ArrayUtils;
import app.ui2.ColorPickerScreens;
import app.ui2.ComposeUtils;
import app.ui2.EndTriggerComposables;
import app.ui2.EndTriggerComposablesKt;
import app.ui2.OnboardingComponents;
import app.ui2.PoaScreenKt;
import app.ui2.SceneComponents2;
import app.ui2.ScreenComposables3;
import app.ui2.ScreenScaffoldsKt;
import app.ui2.SettingsScreens;
import app.ui2.SpeakerComposables;

import app.ui.compose5.ReassignDialogUi;

import U2.L_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.blinds.BlindsViewModel;

import app.devices.edit2.GroupEditState;

import app.devices.ui3.JalraViaNameState;
import app.devices.ui3.JalraViaNameViewModel;

import app.domain.onboarding.JalraViaConfirmState;
import app.domain.onboarding.SceneEditorViewModel;

import app.lights.ColorPickerListener;
import app.lights.ColorPickerState;

import app.lights.detail.DetailActions;
import app.lights.detail.State;

import app.lights.model.DeviceGroupActions;
import app.lights.model.DeviceGroupState;

import app.scene.edit.EditSceneViewModel;
import app.scene.edit.EditState;
import app.scene.edit.SceneEditActions;

import app.scene.ui.SceneUiComponents;

import app.scenes5.ScenesGroupsState;
import app.scenes5.SensorActionListener;
import app.scenes5.SensorEventActionViewModel;

import app.settings.screen.MatterBridgeUiState;
import app.settings.screen.QrCodeViewModel;
import app.settings.screen.ScreenViewModel;

import app.airpurifier.edit.PurifierState;

import hub.onboarding.HelpState;
import hub.onboarding.HelpViewModel;

import xg.b_2;
import xg.g_2;

import units.DimensionConverter;

import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset;
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType;

import java.util.List;

/**
 * Implements raw Function2, so both invoke arguments arrive as Object and are cast inside;
 * anything but a Composer and a non-null Integer throws.
 */
public final class ComposeDispatchLambda implements Function2 {
    /**
     * Chooses the branch in invoke; values 0 to 19 have their own cases, and every other value,
     * negatives included, takes the default branch.
     */
    public final int id;
    /**
     * First argument of the chosen composable; its runtime type must match that id's cast, for
     * example a PurifierState for id 0, or invoke throws ClassCastException.
     */
    public final Object target;
    /**
     * Second argument of the chosen composable, either a view model, an action interface, a list
     * or a callback; for ids 13 and 15 both target and content are cast to the same view model
     * type.
     */
    public final Object content;
    /**
     * Change bits captured from the original call; invoke never changes this field, and each call
     * ORs in 1 before passing the result on, so a value of 4 goes out as updateChangedFlags(5).
     */
    public final int changedFlags;

    /**
     * General constructor: id is the last parameter although it is stored first, so callers pass
     * target, content, flags, then id.
     */
    public ComposeDispatchLambda(Object target, Object content, int changedFlags, int id) {
        this.id = id;
        this.target = target;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes id at 1, the SceneUiComponents.SceneActionsBar branch, so target and content are typed
     * at compile time.
     */
    public ComposeDispatchLambda(DeviceGroupState target, DeviceGroupActions content, int changedFlags) {
        this.id = 1;
        this.target = target;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes id at 7, the ScreenComposables3.SceneActionBar branch, typed for State and
     * DetailActions.
     */
    public ComposeDispatchLambda(State target, DetailActions content, int changedFlags) {
        this.id = 7;
        this.target = target;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * The value of the Integer argument is never used; the flags sent on come only from
     * changedFlags, and every branch returns Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object content = this.content;
        Object target = this.target;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        // Any id outside 0 to 19 falls to default, which expects a JalraViaNameState and a
        // JalraViaNameViewModel.
        switch (this.id) {
            case 0: {
                // getClass throws NullPointerException on a null Integer; the branches that call
                // intValue fail the same way when unboxing, and both discard the value.
                changed.getClass();
                // ORing in 1 sets the force bit so the composable recomposes instead of skipping;
                // with changedFlags 0 the call passes updateChangedFlags(1).
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The cast into a local happens before the call, so a wrong content type fails
                // before ReassignDialogUi runs.
                AirPurifierViewModel viewModel = (AirPurifierViewModel) content;
                ReassignDialogUi.ContentHost((PurifierState) target, viewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                changed.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SceneUiComponents.SceneActionsBar((DeviceGroupState) target, (DeviceGroupActions) content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                changed.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BlindsViewModel viewModel = (BlindsViewModel) content;
                DimensionConverter.BlindsGroupContent((GroupEditState) target, viewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                changed.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ColorPickerScreens.DoneDialog((ColorPickerState) target, (ColorPickerListener) content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                changed.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Ids 4 and 5 both take a ScenesGroupsState but need different content: a
                // SensorActionListener here, a SensorEventActionViewModel for id 5.
                SpeakerComposables.SaveTopBar((ScenesGroupsState) target, (SensorActionListener) content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                changed.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SensorEventActionViewModel sensorViewModel = (SensorEventActionViewModel) content;
                SceneComponents2.showErrorDialog((ScenesGroupsState) target, sensorViewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                changed.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SceneEditorViewModel viewModel = (SceneEditorViewModel) content;
                OnboardingComponents.OnboardingScreen((JalraViaConfirmState) target, viewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                changed.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ScreenComposables3.SceneActionBar((State) target, (DetailActions) content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                changed.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Ids 8 and 9 both take an EditState; id 8 needs SceneEditActions as content, id 9
                // an EditSceneViewModel.
                ScreenScaffoldsKt.lazyListContent((EditState) target, (SceneEditActions) content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                changed.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                EditSceneViewModel viewModel = (EditSceneViewModel) content;
                EndTriggerComposables.DeleteDialog((EditState) target, viewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                changed.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HelpViewModel viewModel = (HelpViewModel) content;
                ArrayUtils.showGoBackScreen((HelpState) target, viewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                changed.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Ids 11 and 12 both take a raw Function1 as content, so the callback's parameter
                // type is not checked at this point.
                L_2.b((b_2) target, (Function1) content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                changed.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                L_2.c((g_2) target, (Function1) content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                changed.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Ids 13 and 15 cast both slots to the same view model type; nothing here requires
                // the two to be one object.
                SettingsScreens.SettingsEntryWithState((ScreenViewModel) target, (ScreenViewModel) content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                changed.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ScreenViewModel viewModel = (ScreenViewModel) content;
                SettingsScreens.SettingsEntryContent((MatterBridgeUiState) target, viewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                changed.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PoaScreenKt.PoaRoute((QrCodeViewModel) target, (QrCodeViewModel) content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                changed.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Content is cast to a raw List, so its element types are not checked here.
                ActivityLogComposables.ActivityLogList((HubTimeZone) target, (List) content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                changed.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Ids 17 and 19 both take a SunsetSunriseOffset but differ in callback shape: a
                // Function0 for OffsetSection, a Function1 for OffsetOptions.
                EndTriggerComposablesKt.OffsetSection((SunsetSunriseOffset) target, (Function0) content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 18: {
                changed.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                EndTriggerComposablesKt.TriggerTypeHeader((SunsetSunriseTriggerType) target, (Function1) content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 19: {
                changed.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                EndTriggerComposablesKt.OffsetOptions((SunsetSunriseOffset) target, (Function1) content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                changed.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                JalraViaNameViewModel viewModel = (JalraViaNameViewModel) content;
                ComposeUtils.dialogContent((JalraViaNameState) target, viewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
