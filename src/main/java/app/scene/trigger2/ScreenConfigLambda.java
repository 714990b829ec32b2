/*
 * Recomposable callback that redraws a click-pattern section by calling
 * SceneComposablesKt.ClickPatternSection with eighteen values captured at construction. The
 * composer comes in as the first argument; the second is cast to Integer and otherwise unused.
 * Field names do not describe their contents: $containerClaimObject$ui_debug holds the Modifier,
 * $modifier holds a Function0, and $containerColor holds the second ButtonIndex. The values still
 * reach the composable in the order they were passed to the constructor.
 */
package app.scene.trigger2;

import androidx.compose.runtime.Composer;
import app.scene.trigger.ButtonIndex;
import app.ui.compose5.SceneComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.Map;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function4;

public final class ScreenConfigLambda implements Function2 {
    public final ButtonIndex $buttonIndex;
    public final String $confirmText;
    public final ButtonIndex $containerColor;
    public final Function0 $modifier;
    public final Function0 $onCancel;
    public final Function0 $onConfirm;
    public final Modifier $containerClaimObject$ui_debug;
    public final Function4 $header;
    public final String $headerText;
    public final String $text;
    public final String $title;
    public final String $dismissText;
    public final Map $topAppBarColors;
    public final Map $labels;
    public final boolean $isEnabled;
    public final boolean $isDisabled;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Parameters go to the callee in the order given, so swapping two arguments of the same type,
     * such as the four trailing strings, would not be caught by the compiler.
     */
    public ScreenConfigLambda(Modifier modifier, Map map, Map map2, ButtonIndex buttonIndex, ButtonIndex buttonIndex2, String str, boolean z, boolean z2, Function4 function4, Function0 function0, Function0 function02, Function0 function03, String str2, String str3, String str4, String str5, int i, int i2) {
        this.$containerClaimObject$ui_debug = modifier;
        this.$topAppBarColors = map;
        this.$labels = map2;
        this.$buttonIndex = buttonIndex;
        this.$containerColor = buttonIndex2;
        this.$headerText = str;
        this.$isEnabled = z;
        this.$isDisabled = z2;
        this.$header = function4;
        this.$modifier = function0;
        this.$onCancel = function02;
        this.$onConfirm = function03;
        this.$title = str2;
        this.$text = str3;
        this.$confirmText = str4;
        this.$dismissText = str5;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first changed word gets bit 0 set; for example 0 becomes 1 before
        // updateChangedFlags.
        int V = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The second changed word passes through updateChangedFlags without that bit being set.
        int V2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // No defaults mask is passed, so every parameter of the section is supplied explicitly.
        SceneComposablesKt.ClickPatternSection(this.$containerClaimObject$ui_debug, this.$topAppBarColors, this.$labels, this.$buttonIndex, this.$containerColor, this.$headerText, this.$isEnabled, this.$isDisabled, this.$header, this.$modifier, this.$onCancel, this.$onConfirm, this.$title, this.$text, this.$confirmText, this.$dismissText, composer, V, V2);
        return Unit.INSTANCE;
    }
}
