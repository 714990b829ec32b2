/*
 * Replays one of four header or card composables from captured arguments, in the (Composer, Int)
 * -> Unit shape. The selector $dayLabels is the last constructor argument. It maps 0 to
 * DeviceGroupListKt.ExpandableGroupCard, 1 to GroupCountCard, 2 to
 * DevicesComposeKt.DeviceGroupHeader and anything else to DeviceItemHeader. Every target gets the
 * same argument list in the same order: the two ints, two flag words, the Composer, three
 * Function0 callbacks, two Integers, two Strings and two booleans.
 */
package app.control2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;



import app.ui.compose5.DeviceGroupListKt;



import app.dashboard.devices.DevicesComposeKt;

public final class ThemeParamsWrapper implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final Integer $canToggle;
    public final String $centered;
    // selects which composable invoke() renders
    public final int $dayLabels;
    public final int $filter;
    public final boolean $hourLabels;
    public final Function0 $isActive;
    public final boolean $onChange;
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    public final int $showAll;
    public final Integer $value;
    public final String $value2;

    /**
     * This constructor takes both Integers before both booleans. The selector i5 is stored before
     * the rest even though it arrives last.
     */
    public ThemeParamsWrapper(int i, String str, String str2, int i2, Integer num, Integer num2, boolean z, boolean z2, Function0 function0, Function0 function02, Function0 function03, int i3, int i4, int i5) {
        this.$showAll = i;
        this.$dayLabels = i5;
        this.$value2 = str;
        this.$centered = str2;
        this.$filter = i2;
        this.$value = num;
        this.$canToggle = num2;
        this.$onChange = z;
        this.$hourLabels = z2;
        this.$onClick = function0;
        this.$onLongClick = function02;
        this.$isActive = function03;
        this.$$changed = i3;
        this.$$changed1 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$dayLabels;
        Composer composer = (Composer) obj;
        int i2 = this.$showAll;
        boolean z = this.$onChange;
        boolean z2 = this.$hourLabels;
        Integer obj3 = this.$value;
        Integer obj4 = this.$canToggle;
        String obj5 = this.$value2;
        // $value and $canToggle become the Integer arguments, and $value2 then $centered the
        // String arguments. $onChange then $hourLabels become the trailing booleans.
        String i3 = this.$centered;
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                // Only $$changed gets its lowest bit set, while $$changed1 goes through
                // updateChangedFlags as is. Both flag words come before the Composer, unlike in
                // the other wrappers.
                DeviceGroupListKt.ExpandableGroupCard(i2, this.$filter, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), composer, this.$onClick, this.$onLongClick, this.$isActive, obj3, obj4, obj5, i3, z, z2);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                DeviceGroupListKt.GroupCountCard(i2, this.$filter, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), composer, this.$onClick, this.$onLongClick, this.$isActive, obj3, obj4, obj5, i3, z, z2);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                DevicesComposeKt.DeviceGroupHeader(i2, this.$filter, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), composer, this.$onClick, this.$onLongClick, this.$isActive, obj3, obj4, obj5, i3, z, z2);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                DevicesComposeKt.DeviceItemHeader(i2, this.$filter, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), composer, this.$onClick, this.$onLongClick, this.$isActive, obj3, obj4, obj5, i3, z, z2);
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor interleaves the parameters as Integer, boolean, Integer, boolean, but fills
     * the same fields. An object built either way behaves identically in invoke.
     */
    public ThemeParamsWrapper(int i, String str, String str2, int i2, Integer num, boolean z, Integer num2, boolean z2, Function0 function0, Function0 function02, Function0 function03, int i3, int i4, int i5) {
        this.$showAll = i;
        this.$dayLabels = i5;
        this.$value2 = str;
        this.$centered = str2;
        this.$filter = i2;
        this.$value = num;
        this.$onChange = z;
        this.$canToggle = num2;
        this.$hourLabels = z2;
        this.$onClick = function0;
        this.$onLongClick = function02;
        this.$isActive = function03;
        this.$$changed = i3;
        this.$$changed1 = i4;
    }
}
