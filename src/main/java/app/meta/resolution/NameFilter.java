/*
 * Declares one predicate that decides acceptance from a ClassDescriptor paired with a
 * SimpleFunctionDescriptor.
 */
package app.meta.resolution;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;

public interface NameFilter {
    boolean accept(ClassDescriptor declaration, SimpleFunctionDescriptor which);
}
