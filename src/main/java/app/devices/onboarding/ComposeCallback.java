/*
 * Renders a label with a description as a composable callback in one of two layouts. Which
 * constructor is used fixes the kind. The one taking flags first gives kind 0, which draws
 * ScreenComposables.TitleWithSubtitle. The one taking label first gives kind 1, which draws
 * SettingsDialogs.TitledContent. Both pass the captured label, description, click action and two
 * ints, and invoke always returns Unit.
 */
package app.devices.onboarding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.compose5.SettingsDialogs;
import app.ui2.ScreenComposables;

public final class ComposeCallback implements Function2 {
    public final int kind;
    public final int flags;
    public final String label;
    public final String description;
    public final Function0 onClick;
    public final int changed;

    public ComposeCallback(
            final int flags,
            final String label,
            final String description,
            final Function0 onClick,
            final int changed
    ) {
        this.kind = 0;
        this.flags = flags;
        this.label = label;
        this.description = description;
        this.onClick = onClick;
        this.changed = changed;
    }

    public ComposeCallback(
            final String label,
            final String description,
            final Function0 onClick,
            final int flags,
            final int changed
    ) {
        this.kind = 1;
        this.label = label;
        this.description = description;
        this.onClick = onClick;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        final int intValue = (int) o2;
        switch (this.kind) {
            case 0:
                // Kind 0 passes flags as they are and sets the lowest bit only on changed. With
                // flags 4 and changed 2, the callee receives 4 and updateChangedFlags(3).
                ScreenComposables.TitleWithSubtitle(
                        flags,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                        composer,
                        onClick,
                        label,
                        description
                );
                break;
            default:
                // Kind 1 does the reverse: flags gets the lowest bit and changed passes through
                // unaltered. Moving a value between the two int fields therefore changes what the
                // callee sees.
                SettingsDialogs.TitledContent(
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1),
                        changed,
                        composer,
                        onClick,
                        label,
                        description
                );
                break;
        }
        return Unit.INSTANCE;
    }
}
