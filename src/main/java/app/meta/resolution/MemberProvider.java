/*
 * Declares four queries that return raw Collections for a ClassDescriptor, and only
 * getContributedFunctions also takes a Name. Element types are not fixed by these signatures, so
 * callers must cast.
 */
package app.meta.resolution;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;

public interface MemberProvider {
    Collection getContributedFunctions(Name name, ClassDescriptor containingClassOrPackage);

    Collection getContributedVariables(ClassDescriptor containingClassOrPackage);

    Collection getContributedProperties(ClassDescriptor containingClassOrPackage);

    Collection getContributedClassifiers(ClassDescriptor containingClassOrPackage);
}
