/*
 * Holds the qualified name kotlin.internal.PlatformDependent as a single shared FqName built when
 * the class loads.
 */
package app.meta.resolution;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class PlatformDependentIds {
    public static final FqName PLATFORM_DEPENDENT_ID = new FqName("kotlin.internal.PlatformDependent");
}
