/*
 * Holds one shared empty card action, built by passing 1 and 1 to the base action.
 */
package app.doorstep;

import actions.OnTheDoorstepHomeCardAction;

public final class EmptyCardType extends OnTheDoorstepHomeCardAction {
    public static final EmptyCardType INSTANCE = new EmptyCardType(1, 1);

    public EmptyCardType(int i, int i2) {
        super(i, i2);
    }
}
