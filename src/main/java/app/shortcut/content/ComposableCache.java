package app.shortcut.content;

import S0.a_2;

public abstract class ComposableCache {
    /**
     * Built once when the class loads, so every user shares this wrapper around
     * ComposeStatelessLambda.instance.
     */
    public static final a_2 composableLambda = new a_2(1818185561, ComposeStatelessLambda.instance, false);
}
