/*
 * A Compose restart lambda that redraws one onboarding action item. invoke takes the Composer from
 * its first argument and ignores the second. It then calls ActionItem with the captured modifier,
 * the icon, title and subtitle resource ids, the text, the click callback and the enabled flag.
 * Last come the adjusted change flags and a literal 0.
 */
package app.shortcut2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.ui2.OnboardingComponents;

public final class ScreenBarAction implements Function2 {
    public final Modifier modifier;
    public final int iconRes;
    public final int titleRes;
    public final int subtitleRes;
    public final String text;
    public final Function0 onClick;
    public final boolean enabled;
    public final int changed;

    public ScreenBarAction(Modifier modifier, int iconRes, int titleRes, int subtitleRes, String text, Function0 onClick, boolean enabled, int changed) {
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.text = text;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        Composer composer = (Composer) a1;
        // The lowest bit is set before updateChangedFlags runs, e.g. changed 0 becomes 1 and
        // changed 4 becomes 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Function0 click = this.onClick;
        boolean isEnabled = this.enabled;
        OnboardingComponents.ActionItem(modifier, iconRes, titleRes, subtitleRes, text, click, isEnabled, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
