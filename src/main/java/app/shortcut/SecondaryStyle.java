/*
 * An AppConfigurator subtype whose only member is one shared INSTANCE.
 */
package app.shortcut;

import app.media.AppConfigurator;

public final class SecondaryStyle extends AppConfigurator {
    public static final SecondaryStyle INSTANCE = new SecondaryStyle();
}
