package app.ui2

// The library-copy functions of ComposeDialogsKt.kt (kotlin-reflect's annotation lookup by qualified name on an
// annotation set), kept for reference, not compiled: no app file calls them.

import annotations.AnnotationDescriptor
import annotations.AnnotationSet
import names.QualifiedName

private class ComposeDialogsKtLibraryCopies {
fun findAnnotation(annotations: AnnotationSet, fqName: QualifiedName): AnnotationDescriptor? {
    // A linear scan that returns the first match, so duplicates after it are never seen. An empty
    // set yields null.
    for (annotation in annotations) {
        if (annotation.qualifiedName == fqName) {
            return annotation
        }
    }
    return null
}

fun hasAnnotation(annotations: AnnotationSet, fqName: QualifiedName): Boolean {
    return annotations.findAnnotation(fqName) != null
}

}
