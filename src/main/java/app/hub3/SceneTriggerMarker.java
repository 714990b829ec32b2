/*
 * Marker type with no members; SettingsAction implements it to tag its instances.
 */
package app.hub3;

public interface SceneTriggerMarker {
}
