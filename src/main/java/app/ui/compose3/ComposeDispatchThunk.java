/*
 * Function object that takes a Composer and an Integer and re-runs one of 30 composables chosen by
 * caseIndex, passing the three stored values and the stored changed mask. Cases 0 to 28 each map
 * to a fixed composable, and any other caseIndex, negative ones included, reaches the
 * ComparisonContent default. Every branch casts x, y and z to the types its composable expects, so
 * an instance must hold values matching its caseIndex or a ClassCastException is thrown on invoke.
 * The result is always Unit.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import app.ui2.ColorUtils;

import app.ui2.ComposeScreens;

import app.ui2.ScreenComposables4;

import app.ui2.RemoteComposables;

import app.ui2.ActionButton;

import app.ui2.SceneTriggerKt;

import app.ui2.SceneComponents;

import app.ui2.AdviceDetailContent;

import app.ui2.SceneComponents2;

import app.ui2.RoomCardViews;

import app.ui2.RoomSelectionScreens;

import app.ui2.WakeUpComposables;

import app.ui2.BrightnessComposablesKt;

import composables.IconComposables;

import app.ui.compose5.RemoteLinkScreensKt;

import app.ui.compose5.SettingsComposables;

import app.ui.compose5.ProductTypeScreenKt;

import app.ui.compose5.ComparisonComposables;

import app.ui.compose5.CircadianComposables;

import app.ui.compose5.DeviceSetEditUtils;

import app.ui.compose5.ProductInfoScreens;

import app.ui.compose5.RoomComposables;

import app.ui.compose5.SoundbarComposables;

import app.ui.compose5.DeviceComposables;

import screens.DeleteRoomComposables;



import app.analytics.tracking.AnalyticsViewModel;

import app.dialog.ManageRoomNavigator;

import app.dispatch5.EditingAction;

import app.device.model.ControlMode;

import app.devices.edit.CreateEditSetViewModel;

import app.devices.selection2.DeviceSelectionActions;

import app.energy6.Advice;

import app.energy6.ConsumptionComparison;

import app.form.ConfigureState;

import app.home.JalraViaRoom;

import app.icon.CustomIcon2;

import app.onboarding2.GetStartedState;

import app.rooms.state.DeleteRoomMovingDevicesUiState;

import app.rooms.state.RoomDetailActions;

import app.rooms.state.RoomSelectionUpdater;

import app.rooms.state.RoomUiState;

import app.rooms.state.SingleRoomDevicesSelectionState;

import app.rooms.ui.DashboardActions;

import app.rooms.ui.RoomListViewModel;

import app.scene.trigger.ButtonIndex;

import app.scenes4.DashboardViewModel;

import app.session.DeviceSelectionViewModel;

import app.session.StoreHolder;

import app.tokens.SkapaColors;

import appliance.ApplianceConfig;

import home.scenes.HomeScenesListItem;

import brisarel.AdviceViewModel;

import com.selravik.system2.data.model.dto.room.RoomDTO;
import com.selravik.system2.domain.model.device.RemoteActionDuration;
import com.selravik.system2.domain.model.units.RoomColor;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.GetStartedFragment;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.selectproducttype.SelectProductTypeModels;
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianActions;
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianUiState;
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CreateEditSetActions;
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.ProductInformationUiState;
import com.selravik.system2.legacy_app.screens.dashboard.model.RoomMarble;
import com.selravik.system2.legacy_app.screens.dashboard.model.SoundbarUiState;
import com.selravik.system2.legacy_core.model.Device;

import android.graphics.Bitmap;

import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.navigation.NavController;

public final class ComposeDispatchThunk implements Function2 {
    /**
     * Picks the branch in invoke; it is final, so one instance always re-runs the same composable.
     */
    public final int caseIndex;
    /**
     * x, y and z are held as Object and only get their real types from the casts in the chosen
     * branch; a null passes any cast and reaches the composable as null.
     */
    public final Object x;
    public final Object y;
    public final Object z;
    /**
     * Change mask forwarded to the composable; invoke sets its lowest bit before
     * RecomposeScopeImplKt.updateChangedFlags adjusts it, so a stored 6 goes in as 7 and a stored
     * 7 stays 7.
     */
    public final int changed;

    /**
     * Stores the values in x, y, z order together with the mask and the case.
     */
    public ComposeDispatchThunk(Object object0, Object object1, Object object2, int i, int caseIndex0) {
        this.caseIndex = caseIndex0;
        this.x = object0;
        this.y = object1;
        this.z = object2;
        this.changed = i;
    }

    // Takes the first two values in the opposite order.
    public ComposeDispatchThunk(Object object0, Object object1, Object object2, boolean flag, int i, int caseIndex0) {
        this.caseIndex = caseIndex0;
        // With this swap, object0 ends up as the first argument in branches that pass y before x,
        // such as 1, 16, 18 and 26.
        this.y = object0;
        this.x = object1;
        this.z = object2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The branches share no code, so adding a case needs its own casts and its own call.
        switch (this.caseIndex) {
            case 0: {
                ((Integer)p1).intValue();
                Composer composer = (Composer)p0;
                ColorUtils.ColorList(((List)this.x), ((RoomColor)this.y), ((Function1)this.z), composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer)p1).intValue();
                Composer composer1 = (Composer)p0;
                // y is passed ahead of x here and both are RoomColor, so swapping them at
                // construction swaps the two colors without any cast failing.
                ColorUtils.ColorItem(((RoomColor)this.y), ((RoomColor)this.x), ((Function0)this.z), composer1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                // No unboxing of p1 here, so this branch accepts any second argument, null
                // included.
                Composer composer2 = (Composer)p0;
                // y is cast to Integer and passed boxed; a null y reaches ShowIconTitle as null
                // instead of failing here.
                ComposeScreens.ShowIconTitle(((Modifier)this.x), ((Integer)this.y), ((Function0)this.z), composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                ((Integer)p1).intValue();
                Composer composer3 = (Composer)p0;
                ScreenComposables4.DeviceList(((Device)this.x), ((Set)this.y), ((Function1)this.z), composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer4 = (Composer)p0;
                // All three stored values are view-model or state objects here, not callbacks, and
                // p1 is not checked.
                RemoteComposables.DeviceStateContent(((ConfigureState)this.x), ((DashboardViewModel)this.y), ((AnalyticsViewModel)this.z), composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer5 = (Composer)p0;
                // Same Modifier-first shape as cases 2, 8, 15 and 21, with a JalraViaRoom in
                // second position.
                ActionButton.RoomButton(((Modifier)this.x), ((JalraViaRoom)this.y), ((Function0)this.z), composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                ((Integer)p1).intValue();
                Composer composer6 = (Composer)p0;
                // x carries an Integer, and y and z two Strings, passed in stored order.
                SceneTriggerKt.showTitledMessage(((Integer)this.x), ((String)this.y), ((String)this.z), composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                ((Integer)p1).intValue();
                // Unlike every other branch, y is the receiver: ProductList is called on y as a
                // GetStartedFragment, so a null y throws NullPointerException, and only x and z
                // become arguments.
                Composer composer7 = (Composer)p0;
                ((GetStartedFragment)this.y).ProductList(((List)this.x), ((SkapaColors)this.z), composer7, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer8 = (Composer)p0;
                // The product type comes from y as a SelectProductTypeModels.ProductType; z is the
                // Function1 handed to the item.
                ProductTypeScreenKt.ProductTypeItem(((Modifier)this.x), ((SelectProductTypeModels.ProductType)this.y), ((Function1)this.z), composer8, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                ((Integer)p1).intValue();
                Composer composer9 = (Composer)p0;
                // y and z are both Function0, so their order at construction alone decides which
                // fills which callback slot of showGetStartedScreen.
                RemoteLinkScreensKt.showGetStartedScreen(((GetStartedState)this.x), ((Function0)this.y), ((Function0)this.z), composer9, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                ((Integer)p1).intValue();
                Composer composer10 = (Composer)p0;
                // y must be a Map; the raw cast leaves its key and value types unchecked until the
                // composable reads them.
                SettingsComposables.ClickPatternButtons(((ButtonIndex)this.x), ((Map)this.y), ((Function1)this.z), composer10, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                ((Integer)p1).intValue();
                Composer composer11 = (Composer)p0;
                // Two callback holders follow the state: y as CircadianActions and z as a
                // Function0.
                CircadianComposables.CircadianScreen(((CircadianUiState)this.x), ((CircadianActions)this.y), ((Function0)this.z), composer11, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                ((Integer)p1).intValue();
                Composer composer12 = (Composer)p0;
                // x must be a NavController, while y and z supply the edit-set view model and its
                // actions.
                DeviceSetEditUtils.EditSetScreen(((NavController)this.x), ((CreateEditSetViewModel)this.y), ((CreateEditSetActions)this.z), composer12, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                ((Integer)p1).intValue();
                Composer composer13 = (Composer)p0;
                // Two Strings from x and y come before a RoomDTO; swapping x and y would swap the
                // strings without any cast failing.
                DeviceSetEditUtils.DeviceSetHeader(((String)this.x), ((String)this.y), ((RoomDTO)this.z), composer13, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                ((Integer)p1).intValue();
                Composer composer14 = (Composer)p0;
                // As in case 9, y and z are both Function0 and are told apart only by position.
                ProductInfoScreens.ProductInfoContent(((ProductInformationUiState)this.x), ((Function0)this.y), ((Function0)this.z), composer14, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer15 = (Composer)p0;
                // p1 is left unread here; y must be an ApplianceConfig.
                SceneComponents2.listItem(((Modifier)this.x), ((ApplianceConfig)this.y), ((Function1)this.z), composer15, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                ((Integer)p1).intValue();
                Composer composer16 = (Composer)p0;
                // y, cast to CustomIcon2, is the first argument and the List in x the second.
                IconComposables.IconGrid(((CustomIcon2)this.y), ((List)this.x), ((Function1)this.z), composer16, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                ((Integer)p1).intValue();
                Composer composer17 = (Composer)p0;
                // Another branch with two Function0 slots, filled from y and then z.
                SceneComponents.SceneItem(((HomeScenesListItem)this.x), ((Function0)this.y), ((Function0)this.z), composer17, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                ((Integer)p1).intValue();
                Composer composer18 = (Composer)p0;
                // y, as RemoteActionDuration, goes first and the List in x second, the same swap
                // as cases 1, 16 and 26.
                RemoteComposables.DurationOption(((RemoteActionDuration)this.y), ((List)this.x), ((Function1)this.z), composer18, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                ((Integer)p1).intValue();
                Composer composer19 = (Composer)p0;
                // z must be a LazyListState and x an Android Bitmap.
                RemoteComposables.ProductImage(((Bitmap)this.x), ((ControlMode)this.y), ((LazyListState)this.z), composer19, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer20 = (Composer)p0;
                // p1 is not checked; x supplies an EditingAction, y the Advice and z its
                // AdviceViewModel.
                AdviceDetailContent.AdviceHeader(((EditingAction)this.x), ((Advice)this.y), ((AdviceViewModel)this.z), composer20, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer21 = (Composer)p0;
                // Modifier-first again; y must be a RoomMarble and z the Function1 passed to the
                // item.
                RoomCardViews.RoomMarbleItem(((Modifier)this.x), ((RoomMarble)this.y), ((Function1)this.z), composer21, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                ((Integer)p1).intValue();
                Composer composer22 = (Composer)p0;
                // Here the NavController is x, the room list view model y and a Function0 z.
                RoomSelectionScreens.RoomSelectionRoute(((NavController)this.x), ((RoomListViewModel)this.y), ((Function0)this.z), composer22, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer23 = (Composer)p0;
                // p1 is not read; x and y come from device selection, with z a StoreHolder.
                WakeUpComposables.WakeUpDetailRoute(((DeviceSelectionViewModel)this.x), ((DeviceSelectionActions)this.y), ((StoreHolder)this.z), composer23, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                ((Integer)p1).intValue();
                Composer composer24 = (Composer)p0;
                // The NavController sits in y here, unlike case 22 where it is x.
                BrightnessComposablesKt.showBrightnessScreen(((DeviceSelectionViewModel)this.x), ((NavController)this.y), ((Function0)this.z), composer24, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                ((Integer)p1).intValue();
                Composer composer25 = (Composer)p0;
                // Three distinct types, so a value stored in the wrong slot fails at its cast
                // instead of reaching DeleteRoomContent.
                DeleteRoomComposables.DeleteRoomContent(((ManageRoomNavigator)this.x), ((DeleteRoomMovingDevicesUiState)this.y), ((RoomSelectionUpdater)this.z), composer25, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer26 = (Composer)p0;
                // y, a RoomDTO, goes first and x, a List, second, and p1 is not read.
                RoomComposables.RoomSection(((RoomDTO)this.y), ((List)this.x), ((RoomDetailActions)this.z), composer26, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 27: {
                ((Integer)p1).intValue();
                Composer composer27 = (Composer)p0;
                // State objects come from x and y, and z must be DashboardActions.
                SoundbarComposables.SoundbarPanel(((RoomUiState)this.x), ((SoundbarUiState)this.y), ((DashboardActions)this.z), composer27, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                ((Integer)p1).intValue();
                Composer composer28 = (Composer)p0;
                // y and z have different arities, Function0 and Function1, so swapping them would
                // fail at the cast.
                DeviceComposables.DeviceList(((SingleRoomDevicesSelectionState)this.x), ((Function0)this.y), ((Function1)this.z), composer28, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Reached for caseIndex 29 and any value outside 0 to 28, negatives included; the
                // Modifier comes from y in second position, and p1 is not read.
                Composer composer29 = (Composer)p0;
                ComparisonComposables.ComparisonContent(((ConsumptionComparison)this.x), ((Modifier)this.y), ((Function0)this.z), composer29, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
