package app.musicplayer;

import composablelambda.ComposableLambda;

public abstract class ComposableCache {
    /**
     * Built once when the class loads, so every use shares one wrapper.
     */
    public static final ComposableLambda cachedLambda = new ComposableLambda(-1916178876, TextLambda.INSTANCE, false);
}
