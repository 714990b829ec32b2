/*
 * Renders the setup submenu by passing its state and view model straight to
 * SubmenuActionBarContent, and adds KClass reflection helpers that find a companion object, list
 * member functions and list declared properties.
 */
@file:JvmName("RegionShapes")

package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import app.control.generic.ControlState
import app.control.generic.GenericControlViewModel
import app.ui.overlay.MapRegion
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMembers
import kotlin.reflect.full.extensionReceiverParameter

@Composable
internal fun SetupSubmenuContent(
    state: ControlState,
    vm: GenericControlViewModel,
) {
    SubmenuActionBarContent(state, vm)
}

// First nested class that is a companion object, or null.
fun KClass<*>.companionObjectClass(): KClass<*>? =
    nestedClasses.firstOrNull { it.isCompanion }

/**
 * Reads members rather than declaredMembers, so inherited functions are included, and the
 * KFunction filter drops properties.
 */
fun KClass<*>.memberFunctions(): List<KFunction<*>> =
    members.filterIsInstance<KFunction<*>>()

// Declared properties without an extension receiver.
@Suppress("UNCHECKED_CAST")
fun KClass<*>.declaredMemberProperties(): List<KProperty1<*, *>> =
    declaredMembers.filter { it.extensionReceiverParameter == null && it is KProperty1<*, *> } as List<KProperty1<*, *>>
