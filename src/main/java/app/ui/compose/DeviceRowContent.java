/*
 * Composable content that replays one SpeakerComposables.SettingsCard call with twenty-one values
 * captured at construction plus three changed-flag words. Each invoke casts the composer, rejects
 * a null Integer argument, adjusts all three flag words through the Compose runtime and returns
 * Unit. Every field is final, so each invocation passes the same inputs.
 */
package app.ui.compose;

import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function3;
import app.ui2.SpeakerComposables;

public final class DeviceRowContent implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final TextStyle titleStyle;
    public final TextStyle subtitleStyle;
    public final int titleMaxLines;
    public final int subtitleMaxLines;
    public final Function0 onClick;
    public final long containerColor;
    public final long contentColor;
    public final long titleColor;
    public final long subtitleColor;
    public final float elevation;
    /**
     * iconRes and showIcon are passed straight through to SettingsCard; this class does not read
     * them.
     */
    public final int iconRes;
    public final boolean showIcon;
    public final Function3 trailingContent;
    public final long trailingColor;
    public final float trailingAlpha;
    public final Function1 onChange;
    public final boolean checked;
    /**
     * First flags word; invoke ORs in 1 before adjusting it, e.g. 4 becomes 5.
     */
    public final int changed;
    /**
     * The second and third words are adjusted as stored, with no bit forced; DeviceCardContent, by
     * contrast, passes its third word raw.
     */
    public final int changed1;
    public final int changed2;

    /**
     * The parameter order matches SettingsCard's argument order up to checked, so a new value
     * belongs in the same place in the constructor, the fields and the call.
     */
    public DeviceRowContent(Modifier modifier, boolean enabled, String title, String subtitle, TextStyle titleStyle,
            TextStyle subtitleStyle, int titleMaxLines, int subtitleMaxLines, Function0 onClick, long containerColor,
            long contentColor, long titleColor, long subtitleColor, float elevation, int iconRes, boolean showIcon,
            Function3 trailingContent, long trailingColor, float trailingAlpha, Function1 onChange, boolean checked,
            int changed, int changed1, int changed2) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.titleMaxLines = titleMaxLines;
        this.subtitleMaxLines = subtitleMaxLines;
        this.onClick = onClick;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.elevation = elevation;
        this.iconRes = iconRes;
        this.showIcon = showIcon;
        this.trailingContent = trailingContent;
        this.trailingColor = trailingColor;
        this.trailingAlpha = trailingAlpha;
        this.onChange = onChange;
        this.checked = checked;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument above is only checked for null. Only this word gets bit 0 set; the
        // runtime then rewrites all three before SettingsCard sees them.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        Function1 function1 = this.onChange;
        boolean z = this.checked;
        SpeakerComposables.SettingsCard(modifier, enabled, title, subtitle, titleStyle, subtitleStyle, titleMaxLines,
                subtitleMaxLines, onClick, containerColor, contentColor, titleColor, subtitleColor, elevation, iconRes,
                showIcon, trailingContent, trailingColor, trailingAlpha, function1, z, composer, changedFlags,
                changedFlags1, changedFlags2);
        return Unit.INSTANCE;
    }
}
