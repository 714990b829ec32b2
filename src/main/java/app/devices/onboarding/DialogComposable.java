/*
 * Restart lambdas that replay one of four composable calls with captured arguments when Compose
 * recomposes them. Three constructors fill the same five Object slots, flag, action and changed in
 * different orders. The first always gives variant 3, TitledToggleRow. The third always gives
 * variant 2, BundleFactory.Content. The second takes the variant from its last argument: 0 replays
 * RoomSelectionScreen and 1 replays RoomSelectionContent. invoke casts the slots back to the types
 * its variant expects, so each instance must come from the matching constructor.
 */
package app.devices.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import util.BundleFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.ui.compose5.DeviceComposables;
import app.ui2.RoomSelectionView;
import ui.text.TextLabel;

import java.util.List;

public final class DialogComposable implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;
    public final Function0 action;
    /**
     * Changed flags of the first call; every replay sets bit 0 and passes the result through
     * updateChangedFlags instead of using the second invoke argument.
     */
    public final int changed;

    public DialogComposable(Boolean bool, String str, TextLabel label, TextLabel label2, Modifier modifier, boolean z, Function0 function0, int i) {
        this.variant = 3;
        this.first = bool;
        this.second = str;
        this.third = label;
        this.fourth = label2;
        this.fifth = modifier;
        this.flag = z;
        this.action = function0;
        this.changed = i;
    }

    /**
     * Here the Function1 goes to fifth and the second and third Function0 go to third and fourth,
     * which is the slot layout invoke reads for variants 0 and 1.
     */
    public DialogComposable(Object obj, Object obj2, Function0 function0, Function1 function1, Function0 function02, Function0 function03, boolean z, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.action = function0;
        this.fifth = function1;
        this.third = function02;
        this.fourth = function03;
        this.flag = z;
        this.changed = i;
    }

    /**
     * Variant 2 keeps its three strings in first, second and fifth, and its two extra callbacks in
     * third and fourth.
     */
    public DialogComposable(boolean z, String str, String str2, Function0 function0, Function0 function02, Function0 function03, String str3, int i) {
        this.variant = 2;
        this.flag = z;
        this.first = str;
        this.second = str2;
        this.action = function0;
        this.third = function02;
        this.fourth = function03;
        this.fifth = str3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // first and second must be a DeviceSetActions and a DeviceListViewModel, or this
                // cast throws ClassCastException.
                RoomSelectionView.RoomSelectionScreen((DeviceSetupActions) this.first, (DeviceListViewModel) this.second, this.action, (Function1) this.fifth, (Function0) this.third, (Function0) this.fourth, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same slot layout as variant 0, but first must be a String and second a List.
                RoomSelectionView.RoomSelectionContent((String) this.first, (List) this.second, this.action, (Function1) this.fifth, (Function0) this.third, (Function0) this.fourth, this.flag, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                BundleFactory.Content(this.flag, (String) this.first, (String) this.second, this.action, (Function0) this.third, (Function0) this.fourth, (String) this.fifth, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Variant 3 reads all five Object slots as the toggle row's value, title, two
                // labels and modifier.
                DeviceComposables.TitledToggleRow((Boolean) this.first, (String) this.second, (TextLabel) this.third, (TextLabel) this.fourth, (Modifier) this.fifth, this.flag, this.action, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
