/*
 * Adds no members, so implementing it only requires the AnnotatedDescriptor methods.
 */
package app.descriptors;

public interface ClassDescriptorMarker extends AnnotatedDescriptor {
}
