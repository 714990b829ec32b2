/*
 * Recomposable callback that redraws an action card by calling StudioValueViews.showActionCard
 * with the values captured at construction. The composer comes in as the first argument. The
 * second argument is cast to Integer and otherwise unused.
 */
package app.scene.trigger2;

import androidx.compose.runtime.Composer;
import app.ui.compose5.StudioValueViews;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposableCallLambda implements Function2 {
    public final Modifier $modifier;
    public final String $text;
    public final int $theme;
    public final int $tintColor;
    public final int $warningIconRes;
    public final Function0 $onClick;
    public final int $$changed;
    public final int $$default;
    public final boolean $isEnabled;

    /**
     * The constructor's parameter order matches showActionCard's argument order, so the first int
     * becomes $tintColor, the second $theme and the third $warningIconRes.
     */
    public ComposableCallLambda(Modifier modifier, int i, int i2, int i3, String str, Function0 function0, boolean z, int i4, int i5) {
        this.$modifier = modifier;
        this.$tintColor = i;
        this.$theme = i2;
        this.$warningIconRes = i3;
        this.$text = str;
        this.$onClick = function0;
        this.$isEnabled = z;
        this.$$changed = i4;
        this.$$default = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changed flags get bit 0 set before updateChangedFlags; for example 6 becomes
        // 7.
        int V = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        boolean z = this.$isEnabled;
        int i = this.$$default;
        // $$default is passed through untouched, while only the changed flags are adjusted.
        StudioValueViews.showActionCard(this.$modifier, this.$tintColor, this.$theme, this.$warningIconRes, this.$text, this.$onClick, z, composer, V, i);
        return Unit.INSTANCE;
    }
}
