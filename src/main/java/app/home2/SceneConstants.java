/*
 * Two shared ComposableLambda instances, created once when the class loads, each pairing a fixed
 * key with a ConfigKey value.
 */
package app.home2;

import S0.ComposableLambda;

public abstract class SceneConstants {
    public static final ComposableLambda SHARED_CONFIG_A = new ComposableLambda(204534446, ConfigKey.FIRST, false);
    public static final ComposableLambda SHARED_CONFIG_B = new ComposableLambda(-216486569, ConfigKey.SECOND, false);
}
