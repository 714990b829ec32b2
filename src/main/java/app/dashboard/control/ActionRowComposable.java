/*
 * Restart entry for the action row: Compose calls this Function2 with a Composer to run the action
 * row again with the same arguments it first got. The constructor stores every argument plus the
 * three change masks and the defaults mask, and invoke hands them back to RowComposables.actionRow
 * in the same order, with the new Composer put in just after trailingContent.
 */
package app.dashboard.control;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.compose5.RowComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Restart lambda that re-invokes the action row with the captured arguments.
public final class ActionRowComposable implements Function2 {
    public final Modifier $modifier;
    public final boolean $enabled;
    public final String $title;
    public final String $subtitle;
    public final boolean $showDivider;
    public final boolean $checked;
    public final String $contentDescription;
    public final String $secondaryText;
    public final int $iconRes;
    public final TextStyle $color;
    public final TextStyle $value;
    public final int $titleMaxLines;
    public final int $subtitleMaxLines;
    public final Function1 $onCheckedChange;
    public final Function0 $onClick;
    public final long $contentColor;
    public final long $secondaryColor;
    public final long $iconTint;
    public final long $backgroundColor;
    public final float $dp;
    public final Function3 $trailingContent;
    /**
     * The change masks are split over three ints because 21 parameters carry more change bits than
     * one int can hold; each mask is passed through updateChangedFlags on restart.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    /**
     * A bit set here means the matching parameter was left to its default, so the restarted call
     * applies the same defaults again.
     */
    public final int $$default;

    /**
     * Parameter order must match the field order used in invoke; a swapped pair of same-typed
     * arguments, such as the four longs or the two TextStyles, would compile but draw the wrong
     * row.
     */
    public ActionRowComposable(Modifier modifier, boolean enabled, String title, String subtitle, boolean showDivider, boolean checked, String contentDescription, String secondaryText, int iconRes, TextStyle color,
            TextStyle value, int titleMaxLines, int subtitleMaxLines, Function1 onCheckedChange, Function0 onClick, long contentColor, long secondaryColor, long iconTint, long backgroundColor, float dp, Function3 trailingContent,
            int changed, int changed1, int changed2, int defaults) {
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$showDivider = showDivider;
        this.$checked = checked;
        this.$contentDescription = contentDescription;
        this.$secondaryText = secondaryText;
        this.$iconRes = iconRes;
        this.$color = color;
        this.$value = value;
        this.$titleMaxLines = titleMaxLines;
        this.$subtitleMaxLines = subtitleMaxLines;
        this.$onCheckedChange = onCheckedChange;
        this.$onClick = onClick;
        this.$contentColor = contentColor;
        this.$secondaryColor = secondaryColor;
        this.$iconTint = iconTint;
        this.$backgroundColor = backgroundColor;
        this.$dp = dp;
        this.$trailingContent = trailingContent;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first mask gets its low bit set before conversion, which Compose reads as a
        // forced run, so the restarted body is not skipped.
        int intValue = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int intValue2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        int intValue3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed2);
        Function3 trailingContent = this.$trailingContent;
        int defaults = this.$$default;
        // The argument order must match actionRow's signature exactly, with the composer inserted
        // between trailingContent and the three masks.
        RowComposables.actionRow(this.$modifier, this.$enabled, this.$title, this.$subtitle, this.$showDivider, this.$checked, this.$contentDescription, this.$secondaryText, this.$iconRes, this.$color, this.$value, this.$titleMaxLines, this.$subtitleMaxLines, this.$onCheckedChange, this.$onClick, this.$contentColor, this.$secondaryColor, this.$iconTint, this.$backgroundColor, this.$dp, trailingContent, composer, intValue, intValue2, intValue3, defaults);
        return Unit.INSTANCE;
    }
}
