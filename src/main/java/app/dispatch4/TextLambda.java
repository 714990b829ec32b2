/*
 * Re-invokes one of three composables that take a label and a click action, passing the captured
 * text, action and change flags: tag 0 calls ShowMessageAction, tag 1 calls ClickableLink, and any
 * other tag calls DrawActionButton.
 */
package app.dispatch4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;



import app.ui.compose5.SettingsComposablesKt;
import app.ui2.ButtonComposables;
import app.ui2.ScreenComposables2;

public final class TextLambda implements Function2 {
    public final int $tag;
    public final String text;
    public final Function0 action;
    /**
     * Flags captured from the original call and reused on every restart.
     */
    public final int changed;

    public TextLambda(String str, Function0 function0, int i, int i2) {
        this.$tag = i2;
        this.text = str;
        this.action = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int tag = this.$tag;
        Composer composer = (Composer) obj;
        switch (tag) {
            case 0:
                // Each branch ORs bit 0 into the captured flags so the restarted call is forced to
                // recompose; the incoming second argument is never read.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScreenComposables2.ShowMessageAction(this.text, this.action, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SettingsComposablesKt.ClickableLink(this.text, this.action, composer, changedFlags2);
                return Unit.INSTANCE;
            default:
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ButtonComposables.DrawActionButton(this.text, this.action, composer, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}
