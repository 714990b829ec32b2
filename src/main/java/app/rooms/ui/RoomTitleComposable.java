/*
 * Recomposition callback for SoundbarComposables.IconLabelRow that replays the captured modifier,
 * icon, subtitle and accessibility prefix. Both variant branches make the same call, so the
 * variant has no visible effect.
 */
package app.rooms.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import android.text.SpannableString;
import app.ui.compose5.SoundbarComposables;

public final class RoomTitleComposable implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final SpannableString $accessibilityPrefix;
    public final Modifier $modifier;
    public final Integer $icon;
    public final String $subtitle;
    public final int variant;

    /**
     * i is the original changed-flags mask, i2 is the defaults mask forwarded unchanged, and i3 is
     * the variant.
     */
    public RoomTitleComposable(Modifier modifier, Integer num, String str, SpannableString spannableString, int i, int i2, int i3) {
        this.variant = i3;
        this.$modifier = modifier;
        this.$icon = num;
        this.$subtitle = str;
        this.$accessibilityPrefix = spannableString;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Only the changed flags get the low bit set and go through updateChangedFlags.
                // $$default is forwarded as is, so parameters that took defaults on the first call
                // take them again. The Integer argument is only null-checked.
                int V = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SpannableString spannableString = this.$accessibilityPrefix;
                int i2 = V;
                SoundbarComposables.IconLabelRow(this.$modifier, this.$icon, this.$subtitle, spannableString, composer, i2, this.$$default);
                return Unit.INSTANCE;
            default:
                int V2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Integer num = this.$icon;
                SpannableString spannableString2 = this.$accessibilityPrefix;
                int i3 = V2;
                SoundbarComposables.IconLabelRow(this.$modifier, num, this.$subtitle, spannableString2, composer, i3, this.$$default);
                return Unit.INSTANCE;
        }
    }
}
