package app.ui.compose3;

import Jg.v_2;

import K0.q_2;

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

import Wg.n;

import X0.o_2;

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
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.selectproducttype.SelectProductTypeModels$ProductType;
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

import t0.w_2;

/**
 * Holds three untyped values and picks a composable by caseIndex. x, y and z are cast only inside
 * invoke, so a value of the wrong type fails with ClassCastException when invoked, not when
 * constructed.
 */
public final class ComposeDispatchThunk implements n {
    public final int caseIndex;
    public final Object x;
    public final Object y;
    public final Object z;
    public final int changed;

    public ComposeDispatchThunk(Object object0, Object object1, Object object2, int i, int caseIndex0) {
        this.caseIndex = caseIndex0;
        this.x = object0;
        this.y = object1;
        this.z = object2;
        this.changed = i;
    }

    // Takes the first two values in the opposite order.
    public ComposeDispatchThunk(Object object0, Object object1, Object object2, boolean flag, int i, int caseIndex0) {
        // flag is never read. It only tells this overload apart from the five-argument one.
        this.caseIndex = caseIndex0;
        this.y = object0;
        this.x = object1;
        this.z = object2;
        this.changed = i;
    }

    /**
     * Cases that unbox p1 (0, 1, 3, 6, 7, 9–14, 16–19, 22, 24, 25, 27, 28) throw if it is null or
     * not an Integer. The other cases ignore p1 entirely. Every case passes changed with bit 0
     * set, so 6 becomes 7.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.caseIndex) {
            case 0: {
                ((Integer)p1).intValue();
                K0.l_2 composer = (K0.l_2)p0;
                ColorUtils.ColorList(((List)this.x), ((RoomColor)this.y), ((Wg.k_2)this.z), composer, q_2.V(this.changed | 1));
                return v_2.a;
            }
            case 1: {
                ((Integer)p1).intValue();
                K0.l_2 composer1 = (K0.l_2)p0;
                // y is passed before x here, and both must be RoomColor.
                ColorUtils.ColorItem(((RoomColor)this.y), ((RoomColor)this.x), ((Wg.a_2)this.z), composer1, q_2.V(this.changed | 1));
                return v_2.a;
            }
            case 2: {
                K0.l_2 composer2 = (K0.l_2)p0;
                // This case reads no p1. y is cast to Integer, so a null y still passes the cast.
                ComposeScreens.ShowIconTitle(((o_2)this.x), ((Integer)this.y), ((Wg.a_2)this.z), composer2, q_2.V(this.changed | 1));
                return v_2.a;
            }
            case 3: {
                ((Integer)p1).intValue();
                K0.l_2 composer3 = (K0.l_2)p0;
                ScreenComposables4.DeviceList(((Device)this.x), ((Set)this.y), ((Wg.k_2)this.z), composer3, q_2.V(this.changed | 1));
                return v_2.a;
            }
            case 4: {
                K0.l_2 composer4 = (K0.l_2)p0;
                RemoteComposables.DeviceStateContent(((ConfigureState)this.x), ((DashboardViewModel)this.y), ((AnalyticsViewModel)this.z), composer4, q_2.V(this.changed | 1));
                return v_2.a;
            }
            case 5: {
                K0.l_2 composer5 = (K0.l_2)p0;
                ActionButton.RoomButton(((o_2)this.x), ((JalraViaRoom)this.y), ((Wg.a_2)this.z), composer5, q_2.V(this.changed | 1));
                return v_2.a;
            }
            case 6: {
                ((Integer)p1).intValue();
                K0.l_2 composer6 = (K0.l_2)p0;
                SceneTriggerKt.showTitledMessage(((Integer)this.x), ((String)this.y), ((String)this.z), composer6, q_2.V(this.changed | 1));
                return v_2.a;
            }
            case 7: {
                ((Integer)p1).intValue();
                // y is the receiver of ProductList, so a null y throws NullPointerException. x and
                // z are its arguments.
                K0.l_2 composer7 = (K0.l_2)p0;
                ((GetStartedFragment)this.y).ProductList(((List)this.x), ((SkapaColors)this.z), composer7, q_2.V(this.changed | 1));
                return v_2.a;
            }
            case 8: {
                K0.l_2 composer8 = (K0.l_2)p0;
                ProductTypeScreenKt.ProductTypeItem(((o_2)this.x), ((SelectProductTypeModels$ProductType)this.y), ((Wg.k_2)this.z), composer8, q_2.V(this.changed | 1));
                return v_2.a;
            }
            case 9: {
                ((Integer)p1).intValue();
                K0.l_2 composer9 = (K0.l_2)p0;
                RemoteLinkScreensKt.showGetStartedScreen(((GetStartedState)this.x), ((Wg.a_2)this.y), ((Wg.a_2)this.z), composer9, q_2.V(this.changed | 1));
                return v_2.a;
            }
            case 10: {
                ((Integer)p1).intValue();
                K0.l_2 composer10 = (K0.l_2)p0;
                SettingsComposables.ClickPatternButtons(((ButtonIndex)this.x), ((Map)this.y), ((Wg.k_2)this.z), composer10, q_2.V(this.changed | 1));
                return v_2.a;
            }
            case 11: {
                ((Integer)p1).intValue();
                K0.l_2 composer11 = (K0.l_2)p0;
                CircadianComposables.CircadianScreen(((CircadianUiState)this.x), ((CircadianActions)this.y), ((Wg.a_2)this.z), composer11, q_2.V(this.changed | 1));
                return v_2.a;
            }
            case 12: {
                ((Integer)p1).intValue();
                K0.l_2 composer12 = (K0.l_2)p0;
                DeviceSetEditUtils.EditSetScreen(((g3.v_2)this.x), ((CreateEditSetViewModel)this.y), ((CreateEditSetActions)this.z), composer12, q_2.V(this.changed | 1));
                return v_2.a;
            }
            case 13: {
                ((Integer)p1).intValue();
                K0.l_2 composer13 = (K0.l_2)p0;
                DeviceSetEditUtils.DeviceSetHeader(((String)this.x), ((String)this.y), ((RoomDTO)this.z), composer13, q_2.V(this.changed | 1));
                return v_2.a;
            }
            case 14: {
                ((Integer)p1).intValue();
                K0.l_2 composer14 = (K0.l_2)p0;
                ProductInfoScreens.ProductInfoContent(((ProductInformationUiState)this.x), ((Wg.a_2)this.y), ((Wg.a_2)this.z), composer14, q_2.V(this.changed | 1));
                return v_2.a;
            }
            case 15: {
                K0.l_2 composer15 = (K0.l_2)p0;
                SceneComponents2.listItem(((o_2)this.x), ((ApplianceConfig)this.y), ((Wg.k_2)this.z), composer15, q_2.V(this.changed | 1));
                return v_2.a;
            }
            case 16: {
                ((Integer)p1).intValue();
                K0.l_2 composer16 = (K0.l_2)p0;
                // Arguments go in y, x, z order here, unlike most cases.
                IconComposables.IconGrid(((CustomIcon2)this.y), ((List)this.x), ((Wg.k_2)this.z), composer16, q_2.V(this.changed | 1));
                return v_2.a;
            }
            case 17: {
                ((Integer)p1).intValue();
                K0.l_2 composer17 = (K0.l_2)p0;
                SceneComponents.SceneItem(((HomeScenesListItem)this.x), ((Wg.a_2)this.y), ((Wg.a_2)this.z), composer17, q_2.V(this.changed | 1));
                return v_2.a;
            }
            case 18: {
                ((Integer)p1).intValue();
                K0.l_2 composer18 = (K0.l_2)p0;
                // Same y, x, z order as case 16.
                RemoteComposables.DurationOption(((RemoteActionDuration)this.y), ((List)this.x), ((Wg.k_2)this.z), composer18, q_2.V(this.changed | 1));
                return v_2.a;
            }
            case 19: {
                ((Integer)p1).intValue();
                K0.l_2 composer19 = (K0.l_2)p0;
                RemoteComposables.ProductImage(((Bitmap)this.x), ((ControlMode)this.y), ((w_2)this.z), composer19, q_2.V(this.changed | 1));
                return v_2.a;
            }
            case 20: {
                K0.l_2 composer20 = (K0.l_2)p0;
                AdviceDetailContent.AdviceHeader(((EditingAction)this.x), ((Advice)this.y), ((AdviceViewModel)this.z), composer20, q_2.V(this.changed | 1));
                return v_2.a;
            }
            case 21: {
                K0.l_2 composer21 = (K0.l_2)p0;
                RoomCardViews.RoomMarbleItem(((o_2)this.x), ((RoomMarble)this.y), ((Wg.k_2)this.z), composer21, q_2.V(this.changed | 1));
                return v_2.a;
            }
            case 22: {
                ((Integer)p1).intValue();
                K0.l_2 composer22 = (K0.l_2)p0;
                RoomSelectionScreens.RoomSelectionRoute(((g3.v_2)this.x), ((RoomListViewModel)this.y), ((Wg.a_2)this.z), composer22, q_2.V(this.changed | 1));
                return v_2.a;
            }
            case 23: {
                K0.l_2 composer23 = (K0.l_2)p0;
                WakeUpComposables.WakeUpDetailRoute(((DeviceSelectionViewModel)this.x), ((DeviceSelectionActions)this.y), ((StoreHolder)this.z), composer23, q_2.V(this.changed | 1));
                return v_2.a;
            }
            case 24: {
                ((Integer)p1).intValue();
                K0.l_2 composer24 = (K0.l_2)p0;
                BrightnessComposablesKt.showBrightnessScreen(((DeviceSelectionViewModel)this.x), ((g3.v_2)this.y), ((Wg.a_2)this.z), composer24, q_2.V(this.changed | 1));
                return v_2.a;
            }
            case 25: {
                ((Integer)p1).intValue();
                K0.l_2 composer25 = (K0.l_2)p0;
                DeleteRoomComposables.DeleteRoomContent(((ManageRoomNavigator)this.x), ((DeleteRoomMovingDevicesUiState)this.y), ((RoomSelectionUpdater)this.z), composer25, q_2.V(this.changed | 1));
                return v_2.a;
            }
            case 26: {
                K0.l_2 composer26 = (K0.l_2)p0;
                // Also y, x, z order, and p1 is not unboxed in this case.
                RoomComposables.RoomSection(((RoomDTO)this.y), ((List)this.x), ((RoomDetailActions)this.z), composer26, q_2.V(this.changed | 1));
                return v_2.a;
            }
            case 27: {
                ((Integer)p1).intValue();
                K0.l_2 composer27 = (K0.l_2)p0;
                SoundbarComposables.SoundbarPanel(((RoomUiState)this.x), ((SoundbarUiState)this.y), ((DashboardActions)this.z), composer27, q_2.V(this.changed | 1));
                return v_2.a;
            }
            case 28: {
                ((Integer)p1).intValue();
                K0.l_2 composer28 = (K0.l_2)p0;
                DeviceComposables.DeviceList(((SingleRoomDevicesSelectionState)this.x), ((Wg.a_2)this.y), ((Wg.k_2)this.z), composer28, q_2.V(this.changed | 1));
                return v_2.a;
            }
            // Catches caseIndex 29 and every other unmatched value, including negatives.
            default: {
                K0.l_2 composer29 = (K0.l_2)p0;
                ComparisonComposables.ComparisonContent(((ConsumptionComparison)this.x), ((o_2)this.y), ((Wg.a_2)this.z), composer29, q_2.V(this.changed | 1));
                return v_2.a;
            }
        }
    }
}
