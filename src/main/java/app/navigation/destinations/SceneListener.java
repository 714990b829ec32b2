/*
 * Empty marker interface; implementers share the type and no methods.
 */
package app.navigation.destinations;

public interface SceneListener {

}
