/*
 * Compose content callback that replays a SettingsItem call. It uses the nine display values and
 * click handler captured at construction, plus the composer it receives. The first mask is rebuilt
 * from the stored flags, while extraFlags is passed as given.
 */
package app.settings.ui;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui2.ObmeTixScreens;

public final class SettingsContentLambda2 implements Function2 {
    /**
     * Forwarded to SettingsItem as its first argument, unchanged.
     */
    public final int kind;
    public final String title;
    public final Modifier modifier;
    public final boolean enabled;
    public final AnnotatedString leadingStyle;
    public final String label;
    public final AnnotatedString trailingStyle;
    /**
     * Passed through as a long, unchanged.
     */
    public final long timeoutMillis;
    public final Function0 onClick;
    /**
     * Changed mask from the original call; invoke ORs in bit 1 and runs it through
     * updateChangedFlags, e.g. 8 becomes 8 | 1 = 9 before that call.
     */
    public final int flags;
    /**
     * Forwarded to SettingsItem unchanged as the final argument, unlike flags.
     */
    public final int extraFlags;

    public SettingsContentLambda2(int kind, String title, Modifier modifier, boolean enabled, AnnotatedString leadingStyle,
                                   String label, AnnotatedString trailingStyle, long timeoutMillis,
                                   Function0 onClick, int flags, int extraFlags) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.enabled = enabled;
        this.leadingStyle = leadingStyle;
        this.label = label;
        this.trailingStyle = trailingStyle;
        this.timeoutMillis = timeoutMillis;
        this.onClick = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer mask passed in is cast, which throws if it is null or not an Integer, and is
        // otherwise discarded in favour of the stored flags.
        final Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        final Function0 function0 = this.onClick;
        final int i = this.extraFlags;
        // Argument order matters: the composer and both masks follow all nine captured values,
        // with the rebuilt mask before extraFlags.
        ObmeTixScreens.SettingsItem(this.kind, this.title, this.modifier, this.enabled, this.leadingStyle, this.label, this.trailingStyle, this.timeoutMillis, function0, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
