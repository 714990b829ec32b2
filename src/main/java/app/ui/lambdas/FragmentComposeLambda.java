/*
 * Calls one of many composables when invoked with a Composer and an Integer, using a receiver and
 * a changed mask captured at construction. The id fixed at construction picks the case. That case
 * casts the receiver to the type it expects and passes the mask, ORed with 1 and run through
 * updateChangedFlags, as the flags argument. Most cases call the receiver's own Content(composer,
 * flags). Ids 4, 7, 11, 14, 15, 18, 27 and 28 instead hand the receiver as data to a static
 * composable. Every case returns Unit.
 */
package app.ui.lambdas;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.dashboard.control.SensorActionCallbacks;
import app.home5.AuthActions;
import app.product2.PageViewModel;
import app.studio.ErrorState;
import app.ui.compose5.AuthScreenContent;
import app.ui.compose5.LightsUiKt;
import app.ui.compose5.SensorActionsUiKt;
import app.ui.compose5.SettingsComposablesKt;
import app.ui2.ActivityLogRowKt;
import app.ui2.SceneComponents2;
import app.ui2.ScreenComponents;
import app.ui2.TextComposables;
import compose2.ToolbarButton;
import com.selravik.system2.legacy_app.screens.dashboard.rooms.RoomFragment;
import com.selravik.system2.legacy_app.screens.dashboard.rooms.manage.ManageRoomFragment;
import com.selravik.system2.legacy_app.screens.dashboard.scenes.DashboardScenesLearningFragment;
import com.selravik.system2.legacy_app.screens.dashboard.scenes.ScenesLearningFragment;
import com.selravik.system2.legacy_app.screens.dashboard.settings.DataPrivacyFragment;
import com.selravik.system2.legacy_app.screens.dashboard.settings.HomeBadgeColor;
import com.selravik.system2.legacy_app.screens.dashboard.settings.OpenSourceLicenseMenuFragment;
import com.selravik.system2.legacy_app.screens.dashboard.settings.WebViewFragment;
import com.selravik.system2.legacy_app.screens.dashboard.settings.dataandprivacy.DataPrivacyOptionsFragment;
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.DefaultTemperatureFragment;
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ObmeTixFragment;
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.LocationSettingFragment;
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.PowerOnRoomsSettingsFragment;
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ProductInformationFragment;
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.activitylog.ActivityLogFragment;
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.alexa.AlexaIntegrationFragment;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ActivityLog;
import com.selravik.system2.legacy_app.screens.scenes.wakeup.introduction.WakeUpIntroductionFragment;
import com.selravik.system2.legacy_app.screens.scenes.wakeup.lightcontroller.changecolorcontrol.DeviceLightColorWakeUpFragment;
import com.selravik.system2.legacy_app.screens.scenes.wakeup.lightcontroller.lightlevelcontrol.BrightnessLevelWakeUpFragment;
import com.selravik.system2.legacy_app.screens.start.StartOptionsFragment;
import com.selravik.system2.legacy_app.screens.terms.DashboardConditionsFragment;
import com.selravik.system2.legacy_app.screens.terms.DashboardPolicyFragment;
import com.selravik.system2.legacy_app.screens.terms.LegalReApprovalFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FragmentComposeLambda implements Function2 {
    /**
     * The changed mask captured at construction. Each call derives its flags from this field, not
     * from the Integer argument, which is unboxed and then discarded.
     */
    public final int $$changed;
    /**
     * The receiver object. Its runtime type must match the case chosen by $r8$classId, otherwise
     * invoke throws ClassCastException; nothing is checked when the object is built.
     */
    public final Object $ezMoveInfo;
    /**
     * Chooses the branch in invoke. Ids 0 to 28 each have their own case; any other value,
     * negatives included, falls to the default branch.
     */
    public final int $r8$classId;

    /**
     * Arguments come in the order (changed, classId, receiver), unlike the field order. Nothing is
     * validated here, so a wrong id or receiver only shows up when invoke runs.
     */
    public FragmentComposeLambda(int changed, int classId, Object receiver) {
        this.$r8$classId = classId;
        this.$ezMoveInfo = receiver;
        this.$$changed = changed;
    }

    /**
     * obj must be a Composer. In every case except 15, obj2 must be a non-null Integer: it is
     * unboxed even though its value is unused, so null there throws NullPointerException.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.$r8$classId) {
            // Id 0: the receiver is a WakeUpIntroductionFragment that draws itself through its own
            // Content method.
            case 0:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing 1 sets the lowest bit of the stored mask before updateChangedFlags adjusts
                // it, for example a stored 6 becomes 7. Every case applies this same transform.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ((WakeUpIntroductionFragment) this.$ezMoveInfo).Content(composer, flags);
                return Unit.INSTANCE;
            // Id 1 follows the id 0 pattern with a RoomFragment receiver.
            case 1:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ((RoomFragment) this.$ezMoveInfo).Content(composer, flags2);
                return Unit.INSTANCE;
            // Id 2 follows the same pattern with a ManageRoomFragment receiver.
            case 2:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ((ManageRoomFragment) this.$ezMoveInfo).Content(composer, flags3);
                return Unit.INSTANCE;
            // Id 3: DeviceLightColorWakeUpFragment receiver, drawn by its own Content.
            case 3:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ((DeviceLightColorWakeUpFragment) this.$ezMoveInfo).Content(composer, flags4);
                return Unit.INSTANCE;
            // Id 4 does not draw the receiver itself. It passes the receiver as
            // SensorActionCallbacks to the static SensorActions composable.
            case 4:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags5 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SensorActionsUiKt.SensorActions((SensorActionCallbacks) this.$ezMoveInfo, composer, flags5);
                return Unit.INSTANCE;
            // Id 5: DashboardScenesLearningFragment receiver, drawn by its own Content.
            case 5:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags6 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ((DashboardScenesLearningFragment) this.$ezMoveInfo).Content(composer, flags6);
                return Unit.INSTANCE;
            // Id 6: ScenesLearningFragment receiver, drawn the same way.
            case 6:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags7 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ((ScenesLearningFragment) this.$ezMoveInfo).Content(composer, flags7);
                return Unit.INSTANCE;
            // Id 7: the receiver is an ErrorState value that the static ErrorStateContent renders.
            case 7:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags72 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                LightsUiKt.ErrorStateContent((ErrorState) this.$ezMoveInfo, composer, flags72);
                return Unit.INSTANCE;
            // Id 8: BrightnessLevelWakeUpFragment receiver, drawn by its own Content.
            case 8:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags8 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ((BrightnessLevelWakeUpFragment) this.$ezMoveInfo).Content(composer, flags8);
                return Unit.INSTANCE;
            // Id 9: DataPrivacyFragment receiver.
            case 9:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags9 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ((DataPrivacyFragment) this.$ezMoveInfo).Content(composer, flags9);
                return Unit.INSTANCE;
            // Id 10: OpenSourceLicenseMenuFragment receiver.
            case 10:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags10 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ((OpenSourceLicenseMenuFragment) this.$ezMoveInfo).Content(composer, flags10);
                return Unit.INSTANCE;
            // Id 11: the receiver is a HomeBadgeColor value shown by the static
            // HomeBadgeColorItem.
            case 11:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags11 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SettingsComposablesKt.HomeBadgeColorItem((HomeBadgeColor) this.$ezMoveInfo, composer, flags11);
                return Unit.INSTANCE;
            // Id 12: WebViewFragment receiver, drawn by its own Content.
            case 12:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags12 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ((WebViewFragment) this.$ezMoveInfo).Content(composer, flags12);
                return Unit.INSTANCE;
            // Id 13: DataPrivacyOptionsFragment receiver.
            case 13:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags13 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ((DataPrivacyOptionsFragment) this.$ezMoveInfo).Content(composer, flags13);
                return Unit.INSTANCE;
            // Id 14: the receiver is an AuthActions object passed to the static AuthContent.
            case 14:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags14 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AuthScreenContent.AuthContent((AuthActions) this.$ezMoveInfo, composer, flags14);
                return Unit.INSTANCE;
            // Id 15 is the only case that never touches obj2, so a null or non-Integer second
            // argument is tolerated here. The receiver must be a PageViewModel.
            case 15:
                composer = (Composer) obj;
                int flags15 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SceneComponents2.PageContent((PageViewModel) this.$ezMoveInfo, composer, flags15);
                return Unit.INSTANCE;
            // Id 16: StartOptionsFragment receiver, drawn by its own Content.
            case 16:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags16 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ((StartOptionsFragment) this.$ezMoveInfo).Content(composer, flags16);
                return Unit.INSTANCE;
            // Id 17: DashboardConditionsFragment receiver.
            case 17:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags17 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ((DashboardConditionsFragment) this.$ezMoveInfo).Content(composer, flags17);
                return Unit.INSTANCE;
            // Id 18: the receiver may be any CharSequence, such as a String, and TextContent shows
            // it.
            case 18:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags18 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                TextComposables.TextContent((CharSequence) this.$ezMoveInfo, composer, flags18);
                return Unit.INSTANCE;
            // Id 19: DashboardPolicyFragment receiver.
            case 19:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags19 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ((DashboardPolicyFragment) this.$ezMoveInfo).Content(composer, flags19);
                return Unit.INSTANCE;
            // Id 20: LegalReApprovalFragment receiver.
            case 20:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags20 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ((LegalReApprovalFragment) this.$ezMoveInfo).Content(composer, flags20);
                return Unit.INSTANCE;
            // Id 21: DefaultTemperatureFragment receiver.
            case 21:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags21 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ((DefaultTemperatureFragment) this.$ezMoveInfo).Content(composer, flags21);
                return Unit.INSTANCE;
            // Id 22: ObmeTixFragment receiver.
            case 22:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags22 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ((ObmeTixFragment) this.$ezMoveInfo).Content(composer, flags22);
                return Unit.INSTANCE;
            // Id 23: LocationSettingFragment receiver.
            case 23:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags23 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ((LocationSettingFragment) this.$ezMoveInfo).Content(composer, flags23);
                return Unit.INSTANCE;
            // Id 24: PowerOnRoomsSettingsFragment receiver.
            case 24:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags24 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ((PowerOnRoomsSettingsFragment) this.$ezMoveInfo).Content(composer, flags24);
                return Unit.INSTANCE;
            // Id 25: ProductInformationFragment receiver.
            case 25:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags25 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ((ProductInformationFragment) this.$ezMoveInfo).Content(composer, flags25);
                return Unit.INSTANCE;
            // Id 26: ActivityLogFragment receiver, drawn by its own Content.
            case 26:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags26 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ((ActivityLogFragment) this.$ezMoveInfo).Content(composer, flags26);
                return Unit.INSTANCE;
            // Id 27: the receiver is an ActivityLog entry rendered by the static ActivityLogRow.
            case 27:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags27 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ActivityLogRowKt.ActivityLogRow((ActivityLog) this.$ezMoveInfo, composer, flags27);
                return Unit.INSTANCE;
            // Id 28: the receiver is a ToolbarButton passed to the static ToolbarButtonContent.
            case 28:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags28 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ScreenComponents.ToolbarButtonContent((ToolbarButton) this.$ezMoveInfo, composer, flags28);
                return Unit.INSTANCE;
            // Ids 29 and above and any negative id land here, so in that case the receiver must be
            // an AlexaIntegrationFragment.
            default:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags29 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ((AlexaIntegrationFragment) this.$ezMoveInfo).Content(composer, flags29);
                return Unit.INSTANCE;
        }
    }
}
