/*
 * Recompose callback shared by three composables, chosen by the constructor that built it. Kind 0
 * re-runs the Poa state message, kind 1 the battery status content and kind 2 an action card. Each
 * constructor fixes the runtime types of the loosely typed data and content fields, and invoke
 * casts them back, so both fields must match the kind. The two ints also change meaning: kinds 0
 * and 1 use primaryInt as change flags and secondaryInt as a trailing argument, while kind 2 does
 * the reverse.
 */
package app.energy2;

import kotlin.Function;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.ui2.PoaScreenKt;

import app.ui.compose5.BatteryComponentsKt;
import app.ui.compose5.CardComposables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;


import com.selravik.system2.domain.model.device.BatteryInfo;
import com.selravik.system2.domain.model.home.energy.PoaState;

public final class PoaSectionLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * Holds a PoaState in kind 0, a BatteryInfo in kind 1 and a String in kind 2.
     */
    public final Object data;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Function0 onFirst;
    public final Function0 onSecond;
    /**
     * Holds a Function0 in kinds 0 and 1 and a ComposableLambdaImpl in kind 2. It is typed as
     * Function so one field covers both.
     */
    public final Function content;
    /**
     * The change flags in kinds 0 and 1. In kind 2 it is an ordinary int passed after the data
     * string.
     */
    public final int primaryInt;
    /**
     * A trailing int passed after the flags in kinds 0 and 1, and the change flags in kind 2.
     */
    public final int secondaryInt;

    public PoaSectionLambda(Modifier modifier, PoaState data, boolean firstFlag, boolean secondFlag, boolean thirdFlag,
            Function0 onFirst, Function0 onSecond, Function0 content, int primaryInt, int secondaryInt) {
        this.kind = 0;
        this.modifier = modifier;
        this.data = data;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.content = content;
        this.primaryInt = primaryInt;
        this.secondaryInt = secondaryInt;
    }

    public PoaSectionLambda(boolean firstFlag, boolean secondFlag, boolean thirdFlag, BatteryInfo data, Modifier modifier,
            Function0 onFirst, Function0 onSecond, Function0 content, int primaryInt, int secondaryInt) {
        this.kind = 1;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.data = data;
        this.modifier = modifier;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.content = content;
        this.primaryInt = primaryInt;
        this.secondaryInt = secondaryInt;
    }

    public PoaSectionLambda(boolean firstFlag, boolean secondFlag, boolean thirdFlag, String data, int primaryInt,
            Function0 onFirst, Function0 onSecond, Modifier modifier, ComposableLambdaImpl content, int secondaryInt) {
        this.kind = 2;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.data = data;
        this.primaryInt = primaryInt;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.modifier = modifier;
        this.content = content;
        this.secondaryInt = secondaryInt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Bit 0 is set before the stored flags are refreshed, so a primaryInt of 0b100
                    // reaches updateChangedFlags as 0b101.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(primaryInt | 1);
                    Function0 content = (Function0) this.content;
                    int defaults = this.secondaryInt;
                    PoaScreenKt.PoaStateMessage(modifier, (PoaState) data, firstFlag, secondFlag, thirdFlag, onFirst, onSecond, content, composer, flags, defaults);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(primaryInt | 1);
                    Function0 content = (Function0) this.content;
                    int defaults = this.secondaryInt;
                    // Kind 1 puts the three flags before the data and modifier, following
                    // BatteryStatusContent's parameter order rather than the state message's
                    // order.
                    BatteryComponentsKt.BatteryStatusContent(firstFlag, secondFlag, thirdFlag, (BatteryInfo) data, modifier, onFirst, onSecond, content, composer, flags, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // In this variant the second int carries the changed flags.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.secondaryInt | 1);
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.content;
                    // Here primaryInt is a plain argument between the text and the callbacks.
                    CardComposables.ActionCard(firstFlag, secondFlag, thirdFlag, (String) data, primaryInt, onFirst, onSecond, modifier, content, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
