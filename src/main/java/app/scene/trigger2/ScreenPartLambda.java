/*
 * Recomposable callback that redraws a click-pattern card by calling
 * SceneComposablesKt.ClickPatternCard with values captured at construction. The composer is the
 * first argument; the second is cast to Integer and otherwise unused. Field names do not match
 * their types: $isEnabled holds the Modifier, $containerColor the boolean, and $modifier a
 * Function0.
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

public final class ScreenPartLambda implements Function2 {
    public final ButtonIndex $containerClaimObject$ui_debug;
    public final boolean $containerColor;
    public final Map $header;
    public final Modifier $isEnabled;
    public final Function0 $modifier;
    public final Function0 $onCancel;
    public final Function4 $onClick;
    public final String $text;
    public final String $title;
    public final int $$changed;

    /**
     * The arguments reach ClickPatternCard in the same order as these parameters, so each field's
     * name has no effect on where its value lands.
     */
    public ScreenPartLambda(Modifier modifier, Map map, ButtonIndex buttonIndex, String str, boolean z, Function4 function4, Function0 function02, Function0 function03, String str2, int i) {
        this.$isEnabled = modifier;
        this.$header = map;
        this.$containerClaimObject$ui_debug = buttonIndex;
        this.$text = str;
        this.$containerColor = z;
        this.$onClick = function4;
        this.$modifier = function02;
        this.$onCancel = function03;
        this.$title = str2;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int V;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the stored flags is set before updateChangedFlags; for example 4 becomes 5.
        V = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Unlike the section callback, only one changed word is passed and there is no defaults
        // mask.
        SceneComposablesKt.ClickPatternCard(this.$isEnabled, this.$header, this.$containerClaimObject$ui_debug, this.$text, this.$containerColor, this.$onClick, this.$modifier, this.$onCancel, this.$title, (Composer) composer, V);
        return Unit.INSTANCE;
    }
}
