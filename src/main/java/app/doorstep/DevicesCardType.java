/*
 * Holds one shared Devices card action; its first integer matches the one LightsCardType passes.
 */
package app.doorstep;

import actions.OnTheDoorstepHomeCardAction;

public final class DevicesCardType extends OnTheDoorstepHomeCardAction {
    public static final DevicesCardType INSTANCE = new DevicesCardType(2131231070, 3);

    public DevicesCardType(int i, int i2) {
        super(i, i2);
    }
}
