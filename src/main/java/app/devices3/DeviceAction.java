/*
 * Redraws one of two composables with stored arguments when Compose invokes it with a Composer.
 * The constructor used fixes kind, so each instance always redraws the same composable. The first
 * constructor sets kind 0 for ActionIcon.ActionItem and the second sets kind 1 for
 * SectionTitleText.SectionTitle. Fields change roles between them: payload is a String or an
 * IconValue, and callback is a Function0 or a Modifier. The second argument of invoke is ignored;
 * the changed flags come from a stored field.
 */
package app.devices3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.compose5.ActionIcon;
import app.ui.compose5.SectionTitleText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.text.IconValue;

public final class DeviceAction implements Function2 {
    // Selects which composable invoke() restarts: 0 = action item, 1 = section title
    public final int kind;
    /**
     * In kind 1 this holds the changed flags that are forwarded; in kind 0 it is the first
     * argument of ActionItem.
     */
    public final int count;
    public final String name;
    public final Object payload;
    public final long timeout;
    public final Object callback;
    /**
     * Kind 0 takes its changed flags from here, while kind 1 passes it unchanged as the last
     * SectionTitle argument.
     */
    public final int flags;

    public DeviceAction(int count, String name, String payload, long timeout, Function0 callback, int flags) {
        this.kind = 0;
        this.count = count;
        this.name = name;
        this.payload = payload;
        this.timeout = timeout;
        this.callback = callback;
        this.flags = flags;
    }

    public DeviceAction(IconValue payload, String name, Modifier callback, long timeout, int count, int flags) {
        this.kind = 1;
        this.payload = payload;
        this.name = name;
        this.callback = callback;
        this.timeout = timeout;
        this.count = count;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object obj, Object changed) {
        int n = this.kind;
        final Composer composer = (Composer) obj;
        switch (n) {
            case 0: {
                // The low bit is set before updateChangedFlags, as Compose restart lambdas do; for
                // example, stored flags 6 become 7 before the update.
                int v = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                long timeout = this.timeout;
                Function0 callback = (Function0) this.callback;
                ActionIcon.ActionItem(this.count, this.name, (String) this.payload, timeout, callback, composer, v);
                return Unit.INSTANCE;
            }
            default: {
                int v = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                long timeout = this.timeout;
                int flags = this.flags;
                // The casts undo the Object field types; only the second constructor sets kind 1,
                // and it stores an IconValue and a Modifier, so the casts match.
                SectionTitleText.SectionTitle((IconValue) this.payload, this.name, (Modifier) this.callback, timeout, composer, v, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
