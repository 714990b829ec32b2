package app.ui2

// The library-copy function of RoomScreen.kt (kotlin-reflect's boxing of a primitive JVM type to its wrapper),
// kept for reference, not compiled: no app file calls it.

import jvmname.ClassName
import jvmtype.JvmType
import jvmtype.JvmTypes
import jvmtype.PrimitiveJvmType

private class RoomScreenLibraryCopies {
/**
 * Replaces a primitive type with the object type of its wrapper class when [box] is set;
 * any other type is returned unchanged.
 */
fun boxIfNeeded(possiblyPrimitiveType: Any, box: Boolean): Any {
    var type = possiblyPrimitiveType
    if (box) {
        // When box is set, the value must be a JvmType or this cast throws. When box is false, any
        // value is returned untouched.
        type = type as JvmType
        if (type is PrimitiveJvmType) {
            val primitive = type.primitive
            // A primitive type with no primitive value is returned unboxed.
            if (primitive != null) {
                val internalName = ClassName.fromFqName(primitive.wrapperClassName()).internalName
                type = JvmTypes.objectType(internalName)
            }
        }
    }
    return type
}

}
