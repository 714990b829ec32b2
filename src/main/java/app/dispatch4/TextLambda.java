package app.dispatch4;

import Wg.a_2;
import Wg.n;

import K0.l_2;
import K0.q_2;

import Jg.v_2;

import app.ui.compose5.SettingsComposablesKt;
import app.ui2.ButtonComposables;
import app.ui2.ScreenComposables2;

/**
 * Chooses by $tag: 0 is ShowMessageAction, 1 is ClickableLink, and any other value is
 * DrawActionButton. All three take the same text and action pair.
 */
public final class TextLambda implements n {
    public final int $tag;
    public final String text;
    public final a_2 action;
    public final int changed;

    public TextLambda(String str, a_2 function0, int i, int i2) {
        this.$tag = i2;
        this.text = str;
        this.action = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int tag = this.$tag;
        l_2 composer = (l_2) obj;
        switch (tag) {
            case 0:
                // Every branch sets bit 0 of the captured mask before forwarding it.
                int changedFlags = q_2.V(this.changed | 1);
                ScreenComposables2.ShowMessageAction(this.text, this.action, composer, changedFlags);
                return v_2.a;
            case 1:
                int changedFlags2 = q_2.V(this.changed | 1);
                SettingsComposablesKt.ClickableLink(this.text, this.action, composer, changedFlags2);
                return v_2.a;
            default:
                int changedFlags3 = q_2.V(this.changed | 1);
                ButtonComposables.DrawActionButton(this.text, this.action, composer, changedFlags3);
                return v_2.a;
        }
    }
}
