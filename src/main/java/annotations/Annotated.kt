/*
 * Declares a single contract for reading an object's set of annotations.
 */
package annotations

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations as AnnotationSet

/**
 * Something that carries annotations.
 */
interface Annotated {
    /**
     * Returns Kotlin reflection's internal descriptor Annotations type, imported here as
     * AnnotationSet.
     */
    fun getAnnotations(): AnnotationSet
}
