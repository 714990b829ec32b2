package app.ui2

// The library-copy function of HubComposables.kt (kotlin-reflect's type-parameter substitution between two class
// descriptors), kept for reference, not compiled: no app file calls it.

import com.bumptech.glide.asTypeProjection
import metadata.lookup.ClassDescriptor
import metadata.types.TypeParameterSubstitution

private class HubComposablesLibraryCopies {
/** Maps each type parameter of [from] to the default type of the matching type parameter of [to]. */
fun mapTypeParameters(from: ClassDescriptor, to: ClassDescriptor): TypeParameterSubstitution {
    assert(from.declaredTypeParameters.size == to.declaredTypeParameters.size)
    // Parameters are paired by position; if the counts differ, zip drops the extras, and the
    // assert runs only when JVM assertions are enabled.
    val map = from.declaredTypeParameters.map { it.typeConstructor }
        .zip(to.declaredTypeParameters.map { it.defaultType.asTypeProjection() })
        .toMap()
    return TypeParameterSubstitution(false, map)
}

}
