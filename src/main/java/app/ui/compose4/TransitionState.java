/*
 * Deferred Compose call that redraws PromoDialogs.showPromoCard with fifteen captured values.
 * invoke takes the Composer and an int it reads but discards. It then forwards every field in
 * constructor order, with the TextConfig second after the Modifier.
 */
package app.ui.compose4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.ui2.PromoDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.text.IconValue;
import ui.text.TextConfig;
import kotlin.jvm.functions.Function3;

public final class TransitionState implements Function2 {
    /**
     * Holds the Modifier, which showPromoCard receives as its first argument.
     */
    public final Modifier kind;
    public final String config;
    public final String label;
    public final String title;
    public final IconValue style;
    public final boolean enabled;
    public final Function3 shape;
    public final Function0<Unit> onClick;
    public final boolean visible;
    public final Function0<Unit> onLongClick;
    public final long color;
    /**
     * width, height and padding serve as flag words: width and height become the two changed
     * values, and padding goes through as the last argument.
     */
    public final int width;
    public final int height;
    public final int padding;
    public final TextConfig textConfig;

    public TransitionState(Modifier modifier, TextConfig textConfig, String str, String str2, String str3, IconValue iconValue, boolean z, Function3 function3, Function0<Unit> onClick, boolean z2, Function0<Unit> onLongClick, long j, int i, int i2, int i3) {
        this.kind = modifier;
        this.config = str;
        this.label = str2;
        this.title = str3;
        this.style = iconValue;
        this.enabled = z;
        this.shape = function3;
        this.onClick = onClick;
        this.visible = z2;
        this.onLongClick = onLongClick;
        this.color = j;
        this.width = i;
        this.height = i2;
        this.padding = i3;
        this.textConfig = textConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first word has its low bit set, e.g. width 8 becomes 9 before
        // updateChangedFlags, while height goes through updateChangedFlags as stored.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.width | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.height);
        TextConfig textConfig = this.textConfig;
        long j = this.color;
        PromoDialogs.showPromoCard(this.kind, textConfig, this.config, this.label, this.title, this.style, this.enabled, this.shape, this.onClick, this.visible, this.onLongClick, j, composer, iUpdateChangedFlags, iUpdateChangedFlags2, this.padding);
        return Unit.INSTANCE;
    }
}
