package app.scenes.wakeup;

import S0.a_2;

/**
 * Holds the two composable entries as static fields, so each is built once.
 */
public abstract class SceneComposables {
    public static final a_2 firstLambda = new a_2(-80540339, LazyTextItem.FIRST, false);
    public static final a_2 secondLambda = new a_2(-1542428810, LazyTextItem.SECOND, false);
}
