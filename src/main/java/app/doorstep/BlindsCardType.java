/*
 * Holds one shared Blinds card action, built by passing two fixed integers to the base action.
 */
package app.doorstep;

import actions.OnTheDoorstepHomeCardAction;

public final class BlindsCardType extends OnTheDoorstepHomeCardAction {
    public static final BlindsCardType INSTANCE = new BlindsCardType(2132021478, 2);

    public BlindsCardType(int i, int i2) {
        super(i, i2);
    }
}
