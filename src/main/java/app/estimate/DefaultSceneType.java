/*
 * Two distinct stateless SceneType values; with no equals override they compare by identity, so
 * INSTANCE and ALTERNATE are unequal.
 */
package app.estimate;

public final class DefaultSceneType implements SceneType {
    public static final DefaultSceneType INSTANCE = new DefaultSceneType();
    public static final DefaultSceneType ALTERNATE = new DefaultSceneType();
}
