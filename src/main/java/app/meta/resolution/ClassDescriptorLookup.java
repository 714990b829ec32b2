/*
 * Declares three queries keyed by Kotlin name types: a boolean test on an FqName with a Name, a
 * lookup from a ClassId to a ClassDescriptor, and a raw Collection for an FqName.
 */
package app.meta.resolution;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;

public interface ClassDescriptorLookup {
    boolean isVisible(FqName fqName, Name name);

    ClassDescriptor getShortName(ClassId classId);

    Collection getNestedClasses(FqName fqName);
}
