/*
 * A LightLevel2 with no level; Light.isDimmable is false for it, as only a LightLevelValue counts
 * as dimmable.
 */
package app.device.model;

public final class LightLevelUnknown implements LightLevel2 {
   public static final LightLevelUnknown INSTANCE = new LightLevelUnknown();
}
