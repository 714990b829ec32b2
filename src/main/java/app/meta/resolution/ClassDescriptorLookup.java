package app.meta.resolution;

import app.meta.descriptors.ClassDescriptor;
import app.meta.names.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import app.meta.names.Name;

import java.util.Collection;

/**
 * Looks up class descriptors and nested classes by qualified name.
 */
public interface ClassDescriptorLookup {
    boolean isVisible(FqName fqName, Name name);

    ClassDescriptor getShortName(ClassId classId);

    Collection getNestedClasses(FqName fqName);
}
