package app.ui2

// The library-copy functions of RoomDeviceSelection.kt (kotlin-reflect's JVM method descriptor and signature of a
// member descriptor; an uncalled private copy of checkPositionIndex, which TypeUtils.kt declares too), kept for reference, not compiled.

import metadata.builtins.BuiltInNames
import metadata.builtins.BuiltInTypes
import metadata.impl.FunctionEntry
import metadata.impl.NamedEntry
import metadata.impl.PropertySetterEntry
import metadata.impl.ValueParameterEntry
import metadata.jvm.JvmTypeFactory
import metadata.lookup.ClassEntry
import metadata.lookup.ConstructorEntry
import metadata.lookup.DeviceEntry
import metadata.lookup.MemberEntry
import metadata.mapping.TypeMappingMode
import metadata.resolve.DeclarationChecks
import metadata.types.TypeUtils

private class RoomDeviceSelectionLibraryCopies {
/** Builds the method descriptor of the method signature of [descriptor]. */
fun buildMethodDescriptor(
    descriptor: DeviceEntry,
    printReturnType: Boolean = true,
    printParameterNames: Boolean = true
): String = buildString {
    if (printParameterNames) {
        // Despite the parameter's name, this flag only controls whether the method name (or
        // "<init>" for constructors) is prefixed. Parameter names never appear in the output.
        if (descriptor is ConstructorEntry) append("<init>") else append((descriptor as NamedEntry).name.asString())
    }

    val mapTypeMode = TypeMappingMode.DEFAULT

    append("(")
    // The extension receiver is written as the first parameter, ahead of the value parameters,
    // matching how Kotlin extensions take the receiver as their first JVM argument.
    descriptor.extensionReceiverParameter?.let { append(mapType(it.type, JvmTypeFactory.INSTANCE, mapTypeMode)) }
    for (valueParameter in descriptor.valueParameters) {
        // Every value parameter must be a ValueParameterEntry, or this cast throws
        // ClassCastException.
        append(mapType((valueParameter as ValueParameterEntry).type, JvmTypeFactory.INSTANCE, mapTypeMode))
    }
    append(")")

    if (printReturnType) {
        if (descriptor is ConstructorEntry) {
            // Constructors always get "V", whatever returnType holds.
            append("V")
        }
        else {
            // Any non-constructor must have a return type here, or this throws
            // NullPointerException.
            val returnType = descriptor.returnType!!
            // A Unit return normally becomes "V". Special types and property setters instead go
            // through mapType like any other type.
            if (BuiltInTypes.isOfClass(returnType, BuiltInNames.unit)) {
                if (TypeUtils.isSpecialType(returnType) || descriptor is PropertySetterEntry) {
                    append(mapType(descriptor.returnType!!, JvmTypeFactory.INSTANCE, mapTypeMode))
                } else {
                    append("V")
                }
            } else {
                append(mapType(returnType, JvmTypeFactory.INSTANCE, mapTypeMode))
            }
        }
    }
}

/**
 * Returns null instead of throwing whenever the member is excluded by DeclarationChecks, is not
 * directly inside a ClassEntry, sits in a class with a special name, or has no FunctionEntry
 * parent.
 */
fun MemberEntry.getJvmSignatureOrNull(): String? {
    if (DeclarationChecks.skipsJvmSignature(this)) return null

    val containerClass = containingDeclaration() as? ClassEntry ?: return null
    if (containerClass.name.isSpecial) return null

    val functionEntry = parent() as? FunctionEntry ?: return null
    // The descriptor is built from the parent function with default flags, so it includes both the
    // name and the return type.
    return qualifiedInternalName(containerClass, buildMethodDescriptor(functionEntry))
}


/**
 * Checks that [index] is a valid position within `[0, size]`.
 */
private fun checkPositionIndex(index: Int, size: Int) {
    // Unlike checkIndex, size itself is accepted, as a position at the end. Example: size 3
    // accepts 0 through 3 and rejects -1 and 4.
    if (index < 0 || index > size) {
        // When size is negative and index is non-negative, outOfBoundsMessage throws
        // IllegalArgumentException instead of this IndexOutOfBoundsException. Example: index 0,
        // size -1.
        throw IndexOutOfBoundsException(outOfBoundsMessage(index, size, "index"))
    }
}
}
