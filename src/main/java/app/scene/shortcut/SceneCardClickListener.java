/*
 * A View click listener that passes the id of its stored SceneCard to a callback. If the callback
 * is null, clicks do nothing. Both kind branches behave the same, so kind has no effect.
 */
package app.scene.shortcut;

import android.view.View;

import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard;
import kotlin.jvm.functions.Function1;

public final class SceneCardClickListener implements View.OnClickListener {
    public final int kind;
    public final Function1 callback;
    public final SceneCard card;

    /**
     * The constructor takes the callback, the card and then the kind, which differs from the field
     * order.
     */
    public SceneCardClickListener(Function1 callback, SceneCard sceneCard, int i) {
        this.kind = i;
        this.callback = callback;
        this.card = sceneCard;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                final Function1 function1;
                function1 = this.callback;
                // The callback may be null and is checked, but the card is not checked. The card
                // must be non-null whenever a callback is set, because getId is called on it.
                if (function1 != null) {
                    function1.invoke(this.card.getId());
                    return;
                }
                return;
            }
            default: {
                final Function1 function2;
                function2 = this.callback;
                if (function2 != null) {
                    function2.invoke(this.card.getId());
                    return;
                }
                return;
            }
        }
    }
}
