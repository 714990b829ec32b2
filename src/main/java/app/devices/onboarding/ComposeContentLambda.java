/*
 * Holds captured arguments and, when called with a Composer, calls one of four composables chosen
 * by kind, passing the stored arguments and a change mask. The untyped fields first and second and
 * the two ints are shared by every kind, so what they hold depends on kind. invoke casts each
 * field to the type its branch expects, and a mismatch fails with ClassCastException. The second
 * argument to invoke is not read, and every branch returns Unit.
 */
package app.devices.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.energy.appliances.AppliancesCallbacks;
import app.energy.appliances.EnergyOnboardingAppliancesState;
import app.energy.ui.ApplianceListScreens;
import app.ui.compose5.BatteryComponentsKt;
import app.ui2.ClassReferences;
import app.ui.compose2.ComposeUtils;

import com.selravik.system2.domain.model.device.BatteryInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeContentLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int kind;
    public final Object first;
    public final Object second;
    public final int firstInt;
    public final int secondInt;

    public ComposeContentLambda(Object first, Object second, int firstInt, int secondInt, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Sets the same five fields as the other constructor but takes first as a String, which suits
     * kinds 0 and 2, whose branches cast first to String.
     */
    public ComposeContentLambda(String first, int firstInt, int secondInt, int kind, Object second) {
        this.kind = kind;
        this.firstInt = firstInt;
        this.first = first;
        this.second = second;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0: {
                // For kinds 0 to 2, secondInt is the change mask. Bit 0 is set before
                // updateChangedFlags, so a stored 6 becomes 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                String str = (String) this.first;
                String str2 = (String) this.second;
                ComposeUtils.ComposeText(this.firstInt, str, str2, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                AppliancesCallbacks appliancesCallbacks = (AppliancesCallbacks) this.second;
                int value = this.firstInt;
                ApplianceListScreens.ApplianceListContent((EnergyOnboardingAppliancesState) this.first, appliancesCallbacks, value, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                String str = (String) this.first;
                Function0 function0 = (Function0) this.second;
                ClassReferences.BannerContent(this.firstInt, str, function0, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                // In this branch the ints swap roles: firstInt is the change mask and secondInt is
                // passed on as the defaults mask, so a caller building this kind must fill them
                // that way round.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                BatteryInfo batteryInfo = (BatteryInfo) this.second;
                int defaults = this.secondInt;
                BatteryComponentsKt.BatteryLevelCard((Modifier) this.first, batteryInfo, composer, flags, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
