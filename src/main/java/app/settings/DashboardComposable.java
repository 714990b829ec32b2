/*
 * Redraws one of thirty composables (variants 0 to 28 and a default) from three untyped slots and
 * a stored changed-flags value. A constructor fills the slots, and invoke, called with a composer
 * and an incoming flags object, casts each slot to the type the chosen composable expects and then
 * calls it. Every branch recomputes the flags in the same way, ORing bit 1 into the stored value
 * and passing the result through updateChangedFlags, so the redraw does not depend on the incoming
 * flags. The order in which slots reach each callee differs between branches, so the construction
 * site and the branch must agree.
 */
package app.settings;

import android.text.Spanned;
import fenneto.ui.FenneToState;
import fenneto.ui.ScreenEvents;
import energy.analytics2.PoaFlowTracker;
import appliances.ApplianceComposables;
import app.energy.items.ApplianceItem2;
import app.energy.items.ApplianceTitle;
import app.composeui.ControlAnywhereDialog;
import app.consent.ConsentViewModel;
import app.consent.ConsentViewModel;
import energy.ConsentState;
import energy.ConsentViewActions;
import goodtoknow.DeviceTypeSets;
import app.camera.compat.StyledResourceHolder;
import app.lights.model.SwatchActions;
import mapping.ProfileMappingComposables;
import app.settings.screen.MatterBridgeUiState;
import app.settings.screen.ScreenCallbacks;
import app.musicplayer.PlayerViewModel;
import hub.onboarding.HelpFoldableItem;
import app.settings.ui.PowerOnLearnMoreStep;
import app.region2.LanguageCallbacks;
import app.region3.RegionViewModel;
import app.scene.ui.SceneUiComponents;
import app.dashboard.sensor.SelectableDeviceGroup;
import app.lanrovik.DeviceControlScreenKt;
import app.lanrovik.SceneShortcutState;
import app.ui2.ComposeComponents2;
import ui.ConsentComposables;
import ui.ControlAnywhereOption;
import app.ui2.DeviceUiKt;
import app.ui2.ObmeTixComposables;
import app.ui2.OnboardingComponents;
import app.ui2.PoaScreenKt;
import app.ui2.RegionScreens;
import app.ui2.RegionSelectorKt;
import app.ui2.SceneComponents;
import app.ui.compose5.FenneToScreenKt;
import app.ui.compose5.DeviceGroupSelectionComposables;
import app.ui.compose5.InsightsScreenKt;
import app.ui.compose5.SmartScreens;
import app.ui.compose5.SonosScreensKt;
import app.ui.compose5.UsageChartComposables;
import com.selravik.system2.data.model.dto.region.RegionInventoryTopicDTO;
import com.selravik.system2.data.model.dto.region.UiRegion;
import com.selravik.system2.domain.model.hub.JalraViaStatus;
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch;
import com.selravik.system2.legacy_app.screens.dashboard.model.WhatIsNewFeature;
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ControlAnywhereFragment;
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.LearningAnimationState;
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.PowerOnRoomsSettingsFragment;
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.UserProfilesFragment;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.GoodToKnowDialog;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ObmeTixUiState;
import com.selravik.system2.legacy_app.screens.dashboard.settings.promotion.PromotionFragment;
import com.selravik.system2.legacy_app.screens.musicplayer.PlaylistFragment;
import com.selravik.system2.legacy_core.model.PowerOnSetting;
import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SheetState;

public final class DashboardComposable implements Function2 {
    /**
     * Selects the branch in invoke; values 0 to 28 each have their own case, and any other value
     * draws the device info card.
     */
    public final int variant;
    public final Object first;
    public final Object third;
    public final Object second;
    /**
     * Changed flags captured when the lambda was built; they are reused on every redraw in place
     * of the composer's incoming value.
     */
    public final int changed;

    /**
     * The parameter order is first, third, second, so the Function0 given last lands in the second
     * slot, which branches such as 0, 2 and 10 cast to Function0.
     */
    public DashboardComposable(Object first, Object third, Function0 second, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Stores the three values in the order given; the caller must put each value in the slot that
     * its variant's branch reads.
     */
    public DashboardComposable(Object first, Object second, Object third, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Always builds variant 23; the swatch actions are stored as the third value and cast back
     * when drawn.
     */
    public DashboardComposable(List list, ColorSwatch colorSwatch, SwatchActions swatchSource, int changed) {
        this.variant = 23;
        this.first = list;
        this.second = colorSwatch;
        this.third = swatchSource;
        this.changed = changed;
    }

    /**
     * Each branch casts the incoming flags to Integer and then discards them, so a non-Integer
     * throws ClassCastException and a null throws NullPointerException. Example: a stored changed
     * of 6 becomes 6 | 1 = 7 before updateChangedFlags.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int updatedFlags;
        // Every branch returns this same Unit.
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        int changed = this.changed;
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            // first is the dialog model; second and third are the two callbacks, passed in that
            // order.
            case 0:
                ((Integer) changedArg).getClass();
                // changed | 1 keeps every stored bit and sets the lowest one; with a stored
                // changed of 0 the callee receives updateChangedFlags(1).
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function0 dialogAction = (Function0) second;
                DeviceTypeSets.showGoodToKnowDialog((GoodToKnowDialog) first, dialogAction, (Function0) third, composer, updatedFlags);
                break;
            // first is a Modifier, second the current GraphResolution and third a one-argument
            // callback.
            case 1:
                ((Integer) changedArg).getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TortaTixUsageModels.GraphResolution resolution = (TortaTixUsageModels.GraphResolution) second;
                Function1 onResolutionSelected = (Function1) third;
                UsageChartComposables.ResolutionSelector((Modifier) first, resolution, onResolutionSelected, composer, updatedFlags);
                break;
            // A scene shortcut state in first and two Function0 callbacks, second passed before
            // third.
            case 2:
                ((Integer) changedArg).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function0 triggerAction = (Function0) second;
                Function0 secondTriggerAction = (Function0) third;
                DeviceControlScreenKt.TriggerOptions((SceneShortcutState) first, triggerAction, secondTriggerAction, composer, updatedFlags);
                break;
            // third must be a ComposableLambdaImpl, which is passed on as a three-argument
            // function, so any other lambda fails this cast; second is the Modifier.
            case 3:
                ((Integer) changedArg).getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposableLambdaImpl mappingContent = (ComposableLambdaImpl) third;
                ProfileMappingComposables.MappingList((List) first, (Modifier) second, (kotlin.jvm.functions.Function3) mappingContent, composer, updatedFlags);
                break;
            // first is the ApplianceComposables instance that the item is drawn on, not an
            // argument; second is the item and third its Modifier.
            case 4:
                ((Integer) changedArg).getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ApplianceItem2 applianceItem = (ApplianceItem2) second;
                Modifier itemModifier = (Modifier) third;
                ((ApplianceComposables) first).showItem(applianceItem, itemModifier, composer, updatedFlags);
                break;
            // Same receiver pattern as case 4, with an ApplianceTitle in second.
            case 5:
                ((Integer) changedArg).getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ApplianceTitle applianceTitle = (ApplianceTitle) second;
                Modifier titleModifier = (Modifier) third;
                ((ApplianceComposables) first).showTitle(applianceTitle, titleModifier, composer, updatedFlags);
                break;
            // Callee order is first, third, second: state, view model, then the callback. This
            // branch uses the ConsentState from the consent package, not the imported one used by
            // cases 17 and 21.
            case 6:
                ((Integer) changedArg).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                consent.ConsentState consentScreenState = (consent.ConsentState) first;
                ConsentViewModel consentViewModel = (ConsentViewModel) third;
                Function0 consentAction = (Function0) second;
                ConsentComposables.showConsent(consentScreenState, consentViewModel, consentAction, composer, updatedFlags);
                break;
            // Passed as first, third, second: a Spanned text, a String, then the Function0.
            case 7:
                ((Integer) changedArg).getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposeComponents2.InfoHeader((Spanned) first, (String) third, (Function0) second, composer, updatedFlags);
                break;
            // first is the ControlAnywhereFragment that the content method is called on; third is
            // the Modifier and second the callback.
            case 8:
                ((Integer) changedArg).getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ((ControlAnywhereFragment) first).ControlAnywhereContent((Modifier) third, (Function0) second, composer, updatedFlags);
                break;
            // Same fragment receiver as case 8, drawing the option from second with the style
            // holder from third.
            case 9:
                ((Integer) changedArg).getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ((ControlAnywhereFragment) first).ControlAnywhereItem((ControlAnywhereOption) second, (StyledResourceHolder) third, composer, updatedFlags);
                break;
            // The UI state, then the Function0 from second, then the Function1 from third.
            case 10:
                ((Integer) changedArg).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ObmeTixComposables.ObmeTixContent((ObmeTixUiState) first, (Function0) second, (Function1) third, composer, updatedFlags);
                break;
            // Fragment receiver in first; the setting from third is passed before the callback
            // from second.
            case 11:
                ((Integer) changedArg).getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PowerOnSetting powerOnSetting = (PowerOnSetting) third;
                Function0 settingAction = (Function0) second;
                PowerOnRoomsSettingsFragment powerOnRoomsSettingsFragment = (PowerOnRoomsSettingsFragment) first;
                powerOnRoomsSettingsFragment.SettingOption(powerOnSetting, settingAction, composer, updatedFlags);
                break;
            // Fragment receiver in first; a learn-more step and an animation state are passed in
            // slot order.
            case 12:
                ((Integer) changedArg).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PowerOnLearnMoreStep powerOnLearnMoreStep = (PowerOnLearnMoreStep) second;
                LearningAnimationState learningAnimationState = (LearningAnimationState) third;
                PowerOnRoomsSettingsFragment stepFragment = (PowerOnRoomsSettingsFragment) first;
                stepFragment.StepItem(powerOnLearnMoreStep, learningAnimationState, composer, updatedFlags);
                break;
            // Fragment receiver in first; the SheetState from third goes before the callback from
            // second.
            case 13:
                ((Integer) changedArg).getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SheetState profileSheetState = (SheetState) third;
                Function0 profileSheetAction = (Function0) second;
                UserProfilesFragment userProfilesFragment = (UserProfilesFragment) first;
                userProfilesFragment.EmailSheet(profileSheetState, profileSheetAction, composer, updatedFlags);
                break;
            // Callbacks, a topic DTO and a String, passed in slot order.
            case 14:
                ((Integer) changedArg).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LanguageCallbacks languageCallbacks = (LanguageCallbacks) first;
                RegionInventoryTopicDTO regionInventoryTopicDTO = (RegionInventoryTopicDTO) second;
                String str = (String) third;
                RegionScreens.showInventoryTopic(languageCallbacks, regionInventoryTopicDTO, str, composer, updatedFlags);
                break;
            // The region list, then the UiRegion from second, then the view model from third.
            case 15:
                ((Integer) changedArg).getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                List list = (List) first;
                RegionViewModel regionViewModel = (RegionViewModel) third;
                RegionSelectorKt.regionPicker(list, (UiRegion) second, regionViewModel, composer, updatedFlags);
                break;
            // A list and two Function0 callbacks, second passed before third.
            case 16:
                ((Integer) changedArg).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function0 contactAction = (Function0) third;
                SmartScreens.showContactScreen((List) first, (Function0) second, contactAction, composer, updatedFlags);
                break;
            // Uses the imported ConsentState together with actions and a flow tracker, all in slot
            // order.
            case 17:
                ((Integer) changedArg).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ConsentState consentState = (ConsentState) first;
                ConsentViewActions consentViewActions = (ConsentViewActions) second;
                InsightsScreenKt.InsightsContent(consentState, consentViewActions, (PoaFlowTracker) third, composer, updatedFlags);
                break;
            // A list, then the FenneToState from second and the events from third.
            case 18:
                ((Integer) changedArg).getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ScreenEvents screenEvents = (ScreenEvents) third;
                FenneToScreenKt.ColorPicker((List) first, (FenneToState) second, screenEvents, composer, updatedFlags);
                break;
            // PromotionFragment receiver in first; the Function1 from third is passed before the
            // Function0 from second.
            case 19:
                ((Integer) changedArg).getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function1 textAction = (Function1) third;
                ((PromotionFragment) first).showTextField(textAction, (Function0) second, composer, updatedFlags);
                break;
            case 20:
                ((Integer) changedArg).getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SheetState promotionSheetState = (SheetState) third;
                Function0 promotionSheetAction = (Function0) second;
                PromotionFragment promotionFragment = (PromotionFragment) first;
                promotionFragment.showBottomSheet(promotionSheetState, promotionSheetAction, composer, updatedFlags);
                break;
            // A Modifier, a ConsentState and actions, in slot order; this branch shares its state
            // types with case 17.
            case 21:
                ((Integer) changedArg).getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ConsentViewActions insightsActions = (ConsentViewActions) third;
                SonosScreensKt.InsightsSection((Modifier) first, (ConsentState) second, insightsActions, composer, updatedFlags);
                break;
            // first holds the SelectableDeviceGroup that the header is drawn for.
            case 22:
                ((Integer) changedArg).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function1 groupAction = (Function1) third;
                // Both callbacks share type Function1, so a swap at construction compiles and runs;
                // second goes before third.
                DeviceGroupSelectionComposables.GroupSectionHeader((SelectableDeviceGroup) first, (Function1) second, groupAction, composer, updatedFlags);
                break;
            case 23:
                ((Integer) changedArg).getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SwatchActions swatchViewModel = (SwatchActions) third;
                // Reads back the value stored by the list-and-swatch constructor.
                SceneUiComponents.LastUsedSwatchesRow((List) first, (ColorSwatch) second, swatchViewModel, composer, updatedFlags);
                break;
            // Two Strings and a JalraViaStatus, passed in slot order.
            case 24:
                ((Integer) changedArg).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                OnboardingComponents.StatusContent((String) first, (String) second, (JalraViaStatus) third, composer, updatedFlags);
                break;
            // A ControlAnywhere feature in first and two Function0 callbacks, second passed before
            // third.
            case 25:
                ((Integer) changedArg).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ControlAnywhereDialog.ControlAnywhereScreen((WhatIsNewFeature.ControlAnywhere) first, (Function0) second, (Function0) third, composer, updatedFlags);
                break;
            // PlaylistFragment receiver in first, followed by a player view model and a Function1.
            case 26:
                ((Integer) changedArg).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function1 playlistAction = (Function1) third;
                ((PlaylistFragment) first).PlaylistList((PlayerViewModel) second, playlistAction, composer, updatedFlags);
                break;
            // A Modifier, then the item from third, then the callback from second.
            case 27:
                ((Integer) changedArg).getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                HelpFoldableItem helpFoldableItem = (HelpFoldableItem) third;
                Function0 helpAction = (Function0) second;
                SceneComponents.ExpandableItem((Modifier) first, helpFoldableItem, helpAction, composer, updatedFlags);
                break;
            // The UI state, then the callbacks from third, then the Function0 from second.
            case 28:
                ((Integer) changedArg).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                MatterBridgeUiState matterBridgeUiState = (MatterBridgeUiState) first;
                ScreenCallbacks screenCallbacks = (ScreenCallbacks) third;
                PoaScreenKt.PoaContent(matterBridgeUiState, screenCallbacks, (Function0) second, composer, updatedFlags);
                break;
            // Reached by any variant outside 0 to 28, so such instances must hold two Strings and
            // a Function1, or the casts throw ClassCastException.
            default:
                ((Integer) changedArg).getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function1 infoAction = (Function1) third;
                String str2 = (String) second;
                DeviceUiKt.DeviceInfoCard((String) first, str2, infoAction, composer, updatedFlags);
                break;
        }
        return unit;
    }
}
