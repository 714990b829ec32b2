/*
 * Re-runs one of four composables that share an eight-value layout of data, two booleans and
 * callbacks, chosen by $r8$classId. Selector 1 is fixed by the ControlMode constructor
 * (SettingRow) and selector 2 by the IconValue constructor (MessageCenterCard). The generic
 * constructor takes the selector for the list layouts: 0 RoomDeviceGroupList and any other value
 * renderGroupList. invoke casts slots per case and passes f$8 with bit 0 set through
 * updateChangedFlags.
 */
package app.ui;

import app.device.model.ControlMode;
import app.editor.CursorRange;
import ui.text.IconValue;
import app.ui2.DeviceGroupsKt;
import app.ui2.MessageCenterComposables;
import app.ui2.RemoteComposables;
import app.ui2.RoomDeviceGroupsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selravik.system2.legacy_app.screens.dashboard.messagecenter.MessageSeverity;

import java.util.List;
import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SectionDispatchLambda implements Function2 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    /**
     * f$3 and f$4 are passed in that order in every case, f$3 before f$4.
     */
    public final boolean f$3;
    public final boolean f$4;
    public final Object f$5;
    public final Object f$6;
    public final Function f$7;
    public final int f$8;

    /**
     * Selector 1: the String goes to f$1, the two Function1s to f$2 and f$5, and the two
     * Function0s to f$6 and f$7.
     */
    public SectionDispatchLambda(ControlMode controlMode, boolean z, boolean z2, String str, Function1 function1, Function1 function12, Function0 function0, Function0 function02, int i) {
        this.$r8$classId = 1;
        this.f$0 = controlMode;
        this.f$3 = z;
        this.f$4 = z2;
        this.f$1 = str;
        this.f$2 = function1;
        this.f$5 = function12;
        this.f$6 = function0;
        this.f$7 = function02;
        this.f$8 = i;
    }

    /**
     * The caller picks the selector. f$5 is typed as a plain Function because case 0 casts it to
     * Function2 and the fallback casts it to Function1. Passing the wrong arity throws only when
     * invoked.
     */
    public SectionDispatchLambda(Modifier modifier, List list, Set set, boolean z, boolean z2, Function function, Function3 function3, Function3 function32, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = modifier;
        this.f$1 = list;
        this.f$2 = set;
        this.f$3 = z;
        this.f$4 = z2;
        this.f$5 = function;
        this.f$6 = function3;
        this.f$7 = function32;
        this.f$8 = i;
    }

    /**
     * Selector 2: the two Strings go to f$2 and f$5, the CursorRange to f$6 and the callback to
     * f$7.
     */
    public SectionDispatchLambda(IconValue iconValue, MessageSeverity messageSeverity, String str, String str2, boolean z, boolean z2, CursorRange cursorRange, Function0 function0, int i) {
        this.$r8$classId = 2;
        this.f$0 = iconValue;
        this.f$1 = messageSeverity;
        this.f$2 = str;
        this.f$5 = str2;
        this.f$3 = z;
        this.f$4 = z2;
        this.f$6 = cursorRange;
        this.f$7 = function0;
        this.f$8 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.f$1;
        Object obj4 = this.f$0;
        Object obj5 = this.f$7;
        Object obj6 = this.f$6;
        boolean z = this.f$4;
        boolean z2 = this.f$3;
        Object obj7 = this.f$5;
        Object obj8 = this.f$2;
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Slot order matches the generic constructor. The Set in f$2 comes third and f$5
                // is used as a Function2.
                RoomDeviceGroupsKt.RoomDeviceGroupList((Modifier) obj4, (List) obj3, (Set) obj8, z2, z, (Function2) obj7, (Function3) obj6, (Function3) obj5, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$8 | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The String from f$1 follows the booleans; f$2 and f$5 are the Function1
                // callbacks and f$6, f$7 the Function0 callbacks.
                RemoteComposables.SettingRow((ControlMode) obj4, z2, z, (String) obj3, (Function1) obj8, (Function1) obj7, (Function0) obj6, (Function0) obj5, composer2, RecomposeScopeImplKt.updateChangedFlags(this.f$8 | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The two Strings come from f$2 and f$5, and the CursorRange from f$6 sits between
                // the booleans and the click callback.
                MessageCenterComposables.MessageCenterCard((IconValue) obj4, (MessageSeverity) obj3, (String) obj8, (String) obj7, z2, z, (CursorRange) obj6, (Function0) obj5, composer3, RecomposeScopeImplKt.updateChangedFlags(this.f$8 | 1));
                return Unit.INSTANCE;
            // Reached for every selector except 0 to 2; f$5 must be a Function1 here or the cast
            // fails.
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                DeviceGroupsKt.renderGroupList((Modifier) obj4, (List) obj3, (Set) obj8, z2, z, (Function1) obj7, (Function3) obj6, (Function3) obj5, composer4, RecomposeScopeImplKt.updateChangedFlags(this.f$8 | 1));
                return Unit.INSTANCE;
        }
    }
}
