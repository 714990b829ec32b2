/*
 * Packages one of four composable calls as a Function2 taking a Composer and an Integer, and
 * re-runs that call with stored arguments. Each constructor fixes variant to 0, 1, 2 or 3 and
 * spreads its arguments over six shared fields, and what each field means depends on the variant.
 * invoke switches on variant, casts the fields back to the types that constructor stored, and
 * calls LabeledValueRow, renderDeviceItem, ShowColoredText or LabeledItemList. Every branch
 * returns Unit.
 */
package app.scenes.shortcutbutton;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.graphics.ColorValue;
import androidx.compose.ui.BiasAlignment;
import app.ui.compose5.SceneActionBar;
import app.ui.compose5.StatusResultComposables;
import app.ui2.OnboardingComponents;
import app.ui2.ScreenComponents;
import compose2.ToolbarButton;
import java.util.List;
import java.util.Set;

public final class ActionLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    /**
     * Holds the text argument in every variant; it is the only field with the same type under all
     * four constructors.
     */
    public final String $text;
    /**
     * Holds a String in variants 0 and 1, a ColorValue in 2 and a ToolbarButton in 3. invoke casts
     * it to whatever its variant's constructor stored.
     */
    public final Object $textStyle;
    /**
     * Holds the Modifier in variants 0 and 3, the Set in 1 and the BiasAlignment in 2.
     */
    public final Object $this_LabeledItemList;
    /**
     * Holds the Function1 callback in variants 0 and 1 and the List in 2 and 3.
     */
    public final Object $verticalAlignment;
    /**
     * In variants 0 and 1, $$changed is a plain int argument and $name is the changed mask. In
     * variants 2 and 3 the roles swap: $$changed is the mask and $name is the trailing int.
     */
    public final int $$changed;
    public final int $name;

    /**
     * Variant 0: i is passed as LabeledValueRow's second argument, and i2 becomes the changed
     * mask.
     */
    public ActionLambda(Modifier modifier, int i, String str, String str2, Function1 function1, int i2) {
        this.variant = 0;
        this.$this_LabeledItemList = modifier;
        this.$$changed = i;
        this.$text = str;
        this.$textStyle = str2;
        this.$verticalAlignment = function1;
        this.$name = i2;
    }

    public ActionLambda(String str, String str2, int i, Set set, Function1 function1, int i2) {
        this.variant = 1;
        this.$text = str;
        this.$textStyle = str2;
        this.$$changed = i;
        this.$this_LabeledItemList = set;
        this.$verticalAlignment = function1;
        this.$name = i2;
    }

    /**
     * Variant 2: i becomes the changed mask and i2 is passed last to ShowColoredText. For example,
     * the arguments (..., 4, 0) call it with flags updateChangedFlags(5) and a trailing 0.
     */
    public ActionLambda(String str, BiasAlignment biasAlignment, ColorValue colorValue, List list, int i, int i2) {
        this.variant = 2;
        this.$text = str;
        this.$this_LabeledItemList = biasAlignment;
        this.$textStyle = colorValue;
        this.$verticalAlignment = list;
        this.$$changed = i;
        this.$name = i2;
    }

    public ActionLambda(Modifier modifier, String str, ToolbarButton toolbarButton, List list, int i, int i2) {
        this.variant = 3;
        this.$this_LabeledItemList = modifier;
        this.$text = str;
        this.$textStyle = toolbarButton;
        this.$verticalAlignment = list;
        this.$$changed = i;
        this.$name = i2;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The Integer argument is only cast, never used. A non-Integer throws
                // ClassCastException, and null throws NullPointerException.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // ORs 1 into the stored mask before updateChangedFlags, so the call gets its
                // original flags with the low bit set; for example, a $name of 4 becomes 5 before
                // the update.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$name | 1);
                String str = (String) this.$textStyle;
                Function1 function1 = (Function1) this.$verticalAlignment;
                OnboardingComponents.LabeledValueRow((Modifier) this.$this_LabeledItemList, this.$$changed, this.$text, str, function1, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.$name | 1);
                SceneActionBar.renderDeviceItem(this.$text, (String) this.$textStyle, this.$$changed, (Set) this.$this_LabeledItemList, (Function1) this.$verticalAlignment, composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike cases 0 and 1, the mask here comes from $$changed, and $name is forwarded
                // as the last argument.
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                List list = (List) this.$verticalAlignment;
                int i = this.$name;
                StatusResultComposables.ShowColoredText(this.$text, (BiasAlignment) this.$this_LabeledItemList, (ColorValue) this.$textStyle, list, composer3, flags3, i);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                List list2 = (List) this.$verticalAlignment;
                int i2 = this.$name;
                ScreenComponents.LabeledItemList((Modifier) this.$this_LabeledItemList, this.$text, (ToolbarButton) this.$textStyle, list2, composer4, flags4, i2);
                return Unit.INSTANCE;
        }
    }
}
