/*
 * Calls the stored callback with the card's id when invoked. The id is read from the card at call
 * time, not when the action is built.
 */
package app.dashboard.home;

import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes the scene card's id to a callback.
 */
public final class SceneCardIdAction implements Function0 {
    public final SceneCard card;
    public final Function1 onClick;
    public final int kind;

    /**
     * The kind field only selects a switch branch, and every branch behaves the same.
     */
    public SceneCardIdAction(Function1 onClick, SceneCard card, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.card = card;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1, and any other value, all pass the card id to onClick in the same way.
        switch (kind) {
            case 0:
            default: {
                String id = this.card.getId();
                this.onClick.invoke(id);
                return Unit.INSTANCE;
            }
            case 1: {
                String id = this.card.getId();
                this.onClick.invoke(id);
                return Unit.INSTANCE;
            }
        }
    }
}
