/*
 * Holds one shared Lights card action, built from two fixed integers handed to the base
 * constructor.
 */
package app.doorstep;

import actions.OnTheDoorstepHomeCardAction;

public final class LightsCardType extends OnTheDoorstepHomeCardAction {
    public static final LightsCardType INSTANCE = new LightsCardType(2131231070, 4);

    public LightsCardType(int i, int i2) {
        super(i, i2);
    }
}
