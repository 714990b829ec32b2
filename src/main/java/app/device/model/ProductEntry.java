/*
 * Adds nothing to ProductItem; Light lists its motionSensors and remotes as this type.
 */
package app.device.model;

public interface ProductEntry extends ProductItem {
}
