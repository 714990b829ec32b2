/*
 * Adapts many screen objects to a single Compose Function2 so each can be rendered from a Composer
 * call. The instance stores an untyped target, a classId and a changed bitmask. invoke switches on
 * classId and casts target to the type that case expects. It then either calls that object's own
 * Content method or passes the object to a top-level composable, supplying the Composer and flags
 * derived from the stored bitmask. Correctness rests on the pairing chosen at construction:
 * classId must match the runtime type of target, or the cast in the chosen branch fails.
 */
package app.injection;

import androidx.compose.runtime.Composer;

import app.devices.onboarding.AirPurifierTypeSelector;
import app.devices.onboarding.BlindsTypeSelector;
import app.devices.onboarding.SensorTypeSelector;

import app.devices.add.OutletDeviceHandler;

import app.ui2.ContentScreens;
import app.ui2.ScreenUtilsKt;
import app.ui2.SensorTypeScreens;
import app.ui2.ViewUtilsKt;

import app.ui.compose5.DashboardComposables;
import app.ui.compose5.FlowScreens;

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.CreateProductSetFragment;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.GetStartedFragment;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectAirPurifierProductFragment;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectBlindsProductFragment;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectProductTypeFragment;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectRemoteTypeFragment;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectSensorTypeFragment;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectLanroVikTypeFragment;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SensorPlacementFragment;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.LanroVikTwoSuggestionsFragment;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.DorviTec2UpgradeScheduledComposedFragment;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.TroubleshootingFragment;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.light.SelectLightProductFragment;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.smartplug.SelectSmartPlugProductFragment;
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.AddDevicesToControlFragment;
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.ButtonClickPatternFragment;
import com.selravik.system2.legacy_app.screens.scenes.SceneCreatedFragment;
import com.selravik.system2.legacy_app.screens.scenes.SelectNewSceneOptionFragment;
import com.selravik.system2.legacy_app.screens.scenes.add.AddDeviceFragment;
import com.selravik.system2.legacy_app.screens.scenes.configure.ConfigureActionsFragment;
import com.selravik.system2.legacy_app.screens.scenes.details.SceneDetailsFragment;
import com.selravik.system2.legacy_app.screens.scenes.name.NameSceneFragment;
import com.selravik.system2.legacy_app.screens.scenes.trigger.SelectTriggerFragment;
import com.selravik.system2.legacy_app.screens.scenes.trigger.sensor.add.AddSensorTriggerFragment;
import com.selravik.system2.screen.hub.success.JalraViaSuccessState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Composable lambda that renders the content of the bound screen object.
 */
public final class ScreenContentLambda2 implements Function2 {
    /**
     * Bitmask recorded when the instance was built; each branch ORs bit 0 into it and normalises
     * it through updateChangedFlags, ignoring the Integer Compose supplies.
     */
    public final int changed;
    /**
     * Selects both the cast and the call. Values 0 to 28 have their own case; anything else,
     * including negatives, is treated as ButtonClickPatternFragment.
     */
    public final int classId;
    /**
     * Typed as Object so one class can carry fragments, selectors, a handler, a state object or a
     * ComposableLambdaImpl. Only the branch picked by classId knows its real type.
     */
    public final Object target;

    /**
     * Unlike ComposeRouteLambda and DualActionLambda, changed comes first and target last. A
     * caller that swaps changed and classId would pick a different branch without any compile
     * error.
     */
    public ScreenContentLambda2(int changed, int classId, Object target) {
        this.classId = classId;
        this.target = target;
        this.changed = changed;
    }

    /**
     * Compose passes the Composer and an Integer; each branch only checks the Integer for null,
     * and its value is then dropped.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.classId;
        // The Composer is cast unconditionally, so a first argument that is not a Composer throws
        // before classId matters.
        Composer composer = (Composer) composerArg;
        // Cast once here so most branches can null-check num; this cast already throws
        // ClassCastException for a non-Integer before any branch runs.
        Integer num = (Integer) changedArg;
        // classId selects which composable this instance renders
        switch (i) {
            // Cases 0, 1, 3 to 8, 10, 12 to 14, 16 to 24, 26, 28 and the default follow one
            // pattern: cast target to a fragment and call its Content.
            case 0: {
                // getClass throws NullPointerException when Compose passes null, so a null
                // argument fails before the target is cast or drawn.
                num.getClass();
                // Worked example: with changed equal to 6, the value handed to updateChangedFlags
                // is 6 | 1 = 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Throws ClassCastException if the instance was built with classId 0 but a target
                // of another type.
                SceneCreatedFragment sceneCreatedFragment = (SceneCreatedFragment) this.target;
                // Rendering is delegated to the fragment itself, which receives the same Composer
                // that invoked this lambda.
                sceneCreatedFragment.Content(composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The target must be the SelectNewSceneOptionFragment the caller paired with
                // classId 1; the flags are derived exactly as in case 0.
                SelectNewSceneOptionFragment selectNewSceneOptionFragment = (SelectNewSceneOptionFragment) this.target;
                selectNewSceneOptionFragment.Content(composer, flags);
                return Unit.INSTANCE;
            }
            // This case re-casts changedArg instead of using num; both refer to the same object,
            // so the null check behaves identically.
            case 2: {
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Here target is a ComposableLambdaImpl handed to ContentScreens.WrappedContent,
                // not a screen object with its own Content method.
                ContentScreens.WrappedContent((ComposableLambdaImpl) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AddDeviceFragment addDeviceFragment = (AddDeviceFragment) this.target;
                addDeviceFragment.Content(composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ConfigureActionsFragment configureActionsFragment = (ConfigureActionsFragment) this.target;
                configureActionsFragment.Content(composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SceneDetailsFragment sceneDetailsFragment = (SceneDetailsFragment) this.target;
                sceneDetailsFragment.Content(composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CreateProductSetFragment createProductSetFragment = (CreateProductSetFragment) this.target;
                createProductSetFragment.Content(composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GetStartedFragment getStartedFragment = (GetStartedFragment) this.target;
                getStartedFragment.Content(composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SelectAirPurifierProductFragment selectAirPurifierProductFragment = (SelectAirPurifierProductFragment) this.target;
                selectAirPurifierProductFragment.Content(composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AirPurifierTypeSelector airPurifierTypeSelector = (AirPurifierTypeSelector) this.target;
                // Instead of calling a Content method on the selector, the code passes the
                // AirPurifierTypeSelector as the first argument of
                // ScreenUtilsKt.ShowNavigationContent.
                ScreenUtilsKt.ShowNavigationContent(airPurifierTypeSelector, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SelectBlindsProductFragment selectBlindsProductFragment = (SelectBlindsProductFragment) this.target;
                selectBlindsProductFragment.Content(composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BlindsTypeSelector blindsTypeSelector = (BlindsTypeSelector) this.target;
                // BlindsTypeSelector is likewise passed into a top-level composable,
                // ViewUtilsKt.NavigationBar, instead of rendering itself.
                ViewUtilsKt.NavigationBar(blindsTypeSelector, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SelectProductTypeFragment selectProductTypeFragment = (SelectProductTypeFragment) this.target;
                selectProductTypeFragment.Content(composer, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SelectRemoteTypeFragment selectRemoteTypeFragment = (SelectRemoteTypeFragment) this.target;
                selectRemoteTypeFragment.Content(composer, flags);
                return Unit.INSTANCE;
            }
            case 14: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SelectSensorTypeFragment selectSensorTypeFragment = (SelectSensorTypeFragment) this.target;
                selectSensorTypeFragment.Content(composer, flags);
                return Unit.INSTANCE;
            }
            // Like case 2, checks changedArg directly; the SensorTypeSelector target is then
            // handed to SensorTypeScreens.Content.
            case 15: {
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SensorTypeScreens.Content((SensorTypeSelector) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 16: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SelectLanroVikTypeFragment selectLanroVikTypeFragment = (SelectLanroVikTypeFragment) this.target;
                selectLanroVikTypeFragment.Content(composer, flags);
                return Unit.INSTANCE;
            }
            case 17: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SensorPlacementFragment sensorPlacementFragment = (SensorPlacementFragment) this.target;
                sensorPlacementFragment.Content(composer, flags);
                return Unit.INSTANCE;
            }
            case 18: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LanroVikTwoSuggestionsFragment lanroVikTwoSuggestionsFragment = (LanroVikTwoSuggestionsFragment) this.target;
                lanroVikTwoSuggestionsFragment.Content(composer, flags);
                return Unit.INSTANCE;
            }
            case 19: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DorviTec2UpgradeScheduledComposedFragment dorviTec2UpgradeScheduledComposedFragment = (DorviTec2UpgradeScheduledComposedFragment) this.target;
                dorviTec2UpgradeScheduledComposedFragment.Content(composer, flags);
                return Unit.INSTANCE;
            }
            case 20: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TroubleshootingFragment troubleshootingFragment = (TroubleshootingFragment) this.target;
                troubleshootingFragment.Content(composer, flags);
                return Unit.INSTANCE;
            }
            case 21: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SelectLightProductFragment selectLightProductFragment = (SelectLightProductFragment) this.target;
                selectLightProductFragment.Content(composer, flags);
                return Unit.INSTANCE;
            }
            case 22: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NameSceneFragment nameSceneFragment = (NameSceneFragment) this.target;
                nameSceneFragment.Content(composer, flags);
                return Unit.INSTANCE;
            }
            case 23: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SelectTriggerFragment selectTriggerFragment = (SelectTriggerFragment) this.target;
                selectTriggerFragment.Content(composer, flags);
                return Unit.INSTANCE;
            }
            case 24: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SelectSmartPlugProductFragment selectSmartPlugProductFragment = (SelectSmartPlugProductFragment) this.target;
                selectSmartPlugProductFragment.Content(composer, flags);
                return Unit.INSTANCE;
            }
            // Same direct changedArg check as cases 2 and 15; the OutletDeviceHandler target goes
            // to FlowScreens.HandleFlowContent.
            case 25: {
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FlowScreens.HandleFlowContent((OutletDeviceHandler) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 26: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AddSensorTriggerFragment addSensorTriggerFragment = (AddSensorTriggerFragment) this.target;
                addSensorTriggerFragment.Content(composer, flags);
                return Unit.INSTANCE;
            }
            case 27: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Here target is a JalraViaSuccessState rather than a screen object, and
                // DashboardComposables renders it.
                DashboardComposables.JalraViaSuccessContent((JalraViaSuccessState) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 28: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AddDevicesToControlFragment addDevicesToControlFragment = (AddDevicesToControlFragment) this.target;
                addDevicesToControlFragment.Content(composer, flags);
                return Unit.INSTANCE;
            }
            // Reached by classId 29 and by any unlisted value. Any such classId therefore needs a
            // ButtonClickPatternFragment target, or the cast throws.
            default: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ButtonClickPatternFragment buttonClickPatternFragment = (ButtonClickPatternFragment) this.target;
                buttonClickPatternFragment.Content(composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
