/*
 * Composable content that replays a single SpeakerComposables.ContentCard call with arguments
 * captured at construction. Invoking it casts the composer, checks that the Integer argument is
 * non-null, adjusts the first two flag words through the Compose runtime and passes the third as
 * stored.
 */
package app.ui.compose;

import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function3;
import app.ui2.SpeakerComposables;

public final class DeviceCardContent implements Function2 {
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
    public final long titleColor;
    public final long subtitleColor;
    public final float elevation;
    public final Function3 content;
    /**
     * First changed-flags word; invoke sets bit 0 on it and then runs it through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Second flags word; it goes through updateChangedFlags without any bit set first.
     */
    public final int changed1;
    /**
     * Third flags word, passed to ContentCard exactly as stored, unlike the other two.
     */
    public final int changed2;

    public DeviceCardContent(Modifier modifier, boolean enabled, String title, String subtitle, TextStyle titleStyle,
            TextStyle subtitleStyle, int titleMaxLines, int subtitleMaxLines, Function0 onClick, long containerColor,
            long titleColor, long subtitleColor, float elevation, Function3 content, int changed, int changed1,
            int changed2) {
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
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument above is only checked for null. The OR with 1 applies to this word
        // alone, e.g. 8 becomes 9 before the runtime adjustment.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        Function3 function3 = this.content;
        int i = this.changed2;
        SpeakerComposables.ContentCard(modifier, enabled, title, subtitle, titleStyle, subtitleStyle, titleMaxLines,
                subtitleMaxLines, onClick, containerColor, titleColor, subtitleColor, elevation, function3, composer,
                changedFlags, changedFlags1, i);
        return Unit.INSTANCE;
    }
}
