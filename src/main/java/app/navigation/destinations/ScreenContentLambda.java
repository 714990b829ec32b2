/*
 * Deferred Compose call that redraws one of three composables with captured arguments. The
 * constructor that starts with three ints sets kind 0 for ScreenComponents.SectionHeader, the
 * Function2-first one sets kind 1 for BrightnessComposablesKt.showBottomSheet, and the
 * Modifier-first one sets kind 2 for StateCollector.collectState. invoke takes the Composer and an
 * int it does not use, then casts the Object fields back to the types that kind stored.
 */
package app.navigation.destinations;

import app.ui2.BrightnessComposablesKt;
import app.ui2.ScreenComponents;
import app.ui2.StateCollector;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    /**
     * first, second, index and third change type with kind; index, for example, is a String for
     * kind 0, a Function1 for kind 1 and PaddingValues for kind 2. A mismatched cast throws
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final int count;
    public final int changedFlags;
    public final Object index;
    public final Function third;
    public final int flags;

    public ScreenContentLambda(Modifier modifier, List list, int i, PaddingValues obj3, Function1 function1, int i2, int i3) {
        this.kind = 2;
        this.first = modifier;
        this.second = list;
        this.count = i;
        this.index = obj3;
        this.third = function1;
        this.changedFlags = i2;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 function0 = (Function0) third;
                int i = this.flags;
                ScreenComponents.SectionHeader((Modifier) first, (String) second, (String) index, count, function0, composer, iUpdateChangedFlags, i);
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 1 sets the low bit on flags rather than changedFlags and passes
                // changedFlags as a plain argument; kinds 0 and 2 do the reverse.
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BrightnessComposablesKt.showBottomSheet((Function2) first, (Function0) third, count, changedFlags, (Function1) this.second, (Function1) this.index, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here, so only the Modifier-first constructor should
            // produce it.
            default:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                StateCollector.collectState((Modifier) this.first, (List) this.second, this.count, (PaddingValues) this.index, (Function1) this.third, composer, iUpdateChangedFlags3, this.flags);
                return Unit.INSTANCE;
        }
    }

    public ScreenContentLambda(int i, int i2, int i3, Function0 function0, Modifier modifier, String str, String str2) {
        this.kind = 0;
        this.first = modifier;
        this.second = str;
        this.index = str2;
        this.count = i;
        this.third = function0;
        this.changedFlags = i2;
        this.flags = i3;
    }

    public ScreenContentLambda(Function2 function2, Function0 function0, int i, int i2, Function1 function1, Function1 function12, int i3) {
        this.kind = 1;
        this.first = function2;
        this.third = function0;
        this.count = i;
        this.changedFlags = i2;
        this.second = function1;
        this.index = function12;
        this.flags = i3;
    }
}
