/*
 * Adds nothing to ProductItem; it only marks a ProductItem role.
 */
package app.device.model;

public interface ProductDetail extends ProductItem {
}
