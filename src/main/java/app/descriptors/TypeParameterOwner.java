/*
 * Descriptor that hands out its type parameters as a raw ArrayList.
 */
package app.descriptors;

import java.util.ArrayList;

public interface TypeParameterOwner extends Descriptor {
   ArrayList getTypeParameters();
}
