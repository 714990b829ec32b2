/*
 * Shared singleton AppConfigurator that adds no members of its own.
 */
package app.device3;

import app.media.AppConfigurator;

public final class EmptyConfig extends AppConfigurator {
    public static final EmptyConfig instance = new EmptyConfig();
}
