/*
 * Two shared instances, ALTERNATE and INSTANCE, which are distinct objects, so == between them is
 * false.
 */
package app.shortcut;

import app.media.AppConfigurator;

public final class PrimaryStyle extends AppConfigurator {

    public static final PrimaryStyle ALTERNATE = new PrimaryStyle();
    public static final PrimaryStyle INSTANCE = new PrimaryStyle();
}
