/*
 * Re-runs one of five composables with six data and callback arguments plus flags, picked by
 * $r8$classId. Two constructors fix the selector: 1 for SingleClickRow and 3 for the UserItem
 * method of a stored fragment. The third takes the selector from its caller for the shared
 * layouts: 0 RoomDeviceGroup, 2 AlarmScheduleRow, any other value renderGroup. Fields hold plain
 * Object or Function values and invoke casts them per case. A wrongly typed argument therefore
 * fails with ClassCastException only when the lambda runs, not when it is built.
 */
package app.ui;

import app.roomdevices.RoomWithDevices;
import pressType.PressType;
import app.scene.trigger.ButtonIndex;
import app.ui.compose5.BatteryComponentsKt;
import app.ui.compose5.DeviceGroupSelectionComposables;
import app.ui2.DeviceGroupsKt;
import app.ui2.RoomDeviceGroupsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem;
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.UserProfilesFragment;
import com.selravik.system2.data.model.dto.home.UserDTO;

import java.time.LocalTime;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ProfileDispatchLambda implements Function2 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final Function f$4;
    public final boolean f$5;
    public final int f$6;

    /**
     * Fixes the selector at 1. The Modifier, PressType, ButtonIndex and String fill f$0 to f$3,
     * and the Function4 goes in f$4.
     */
    public ProfileDispatchLambda(Modifier modifier, PressType pressType, ButtonIndex buttonIndex, String str, Function4 function4, boolean z, int i) {
        this.$r8$classId = 1;
        this.f$0 = modifier;
        this.f$1 = pressType;
        this.f$2 = buttonIndex;
        this.f$3 = str;
        this.f$4 = function4;
        this.f$5 = z;
        this.f$6 = i;
    }

    /**
     * Fixes the selector at 3. Field order is shuffled: the boolean goes to f$5, the first
     * Function1 to f$3 and the second to f$4. Case 3 reads them back in constructor order.
     */
    public ProfileDispatchLambda(UserProfilesFragment userProfilesFragment, Modifier modifier, UserDTO userDTO, boolean z, Function1 function1, Function1 function12, int i) {
        this.$r8$classId = 3;
        this.f$0 = userProfilesFragment;
        this.f$1 = modifier;
        this.f$2 = userDTO;
        this.f$5 = z;
        this.f$3 = function1;
        this.f$4 = function12;
        this.f$6 = i;
    }

    /**
     * Generic form whose caller supplies the selector. The argument types must match the case
     * chosen: selector 0 needs RoomWithDevices, Set, Function2 and two Function3s. Selector 2
     * needs LocalTime, List, Modifier, Function0 and Function1. Any other value needs DevicesItem,
     * Set, Function1 and two Function3s.
     */
    public ProfileDispatchLambda(Object obj, Collection collection, boolean z, Object obj2, Function function, Function function2, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$1 = collection;
        this.f$5 = z;
        this.f$2 = obj2;
        this.f$3 = function;
        this.f$4 = function2;
        this.f$6 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        // Every case passes f$0, f$1 and f$2 in that order; f$3 and f$4 come in the same relative
        // order, and only the position of the boolean varies.
        Object obj3 = this.f$1;
        Object obj4 = this.f$0;
        Object obj5 = this.f$2;
        boolean z = this.f$5;
        Object obj6 = this.f$4;
        Object obj7 = this.f$3;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Boolean third, then f$2 as the Function2 callback and f$3/f$4 as the two
                // Function3 arguments; flags get bit 0 set, e.g. 4 becomes 5.
                RoomDeviceGroupsKt.RoomDeviceGroup((RoomWithDevices) obj4, (Set) obj3, z, (Function2) obj5, (Function3) obj7, (Function3) obj6, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike the other cases, the boolean comes after the Function4 as the sixth
                // argument here.
                DeviceGroupSelectionComposables.SingleClickRow((Modifier) obj4, (PressType) obj3, (ButtonIndex) obj5, (String) obj7, (Function4) obj6, z, composer2, RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                BatteryComponentsKt.AlarmScheduleRow((LocalTime) obj4, (List) obj3, z, (Modifier) obj5, (Function0) obj7, (Function1) obj6, composer3, RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1));
                return Unit.INSTANCE;
            case 3:
                // UserItem is an instance method, so the fragment held in f$0 is the receiver and
                // is not passed as an argument. The Modifier from f$1 comes first.
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((UserProfilesFragment) obj4).UserItem((Modifier) obj3, (UserDTO) obj5, z, (Function1) obj7, (Function1) obj6, composer4, RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1));
                return Unit.INSTANCE;
            // Catches every selector except 0 to 3, so it shares the generic constructor's layout
            // with case 0 but expects a Function1 in f$2 instead of a Function2.
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                DeviceGroupsKt.renderGroup((DevicesItem) obj4, (Set) obj3, z, (Function1) obj5, (Function3) obj7, (Function3) obj6, composer5, RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1));
                return Unit.INSTANCE;
        }
    }
}
