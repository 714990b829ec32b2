/*
 * Base scope for class members that never has a companion object: each created function becomes a
 * SimpleFunction built from the trigger item, list and name with an empty fourth argument.
 */
package app.descriptors2

import classifiers.ClassifierType
import methods.MethodDescriptor
import model.TriggerItem
import names.Name
import resolve.ResolveContext

abstract class AbstractClassScope(coroutineScope: ResolveContext, parent: DeviceViewHolder?) :
    DeviceViewHolder(coroutineScope, parent) {

    final override val companionObject: ClassifierType? = null

    final override fun createFunction(
        method: MethodDescriptor,
        name: ArrayList<Any>,
        triggerItem: TriggerItem,
        list: List<Any>,
    ): SimpleFunction = SimpleFunction(
        triggerItem,
        list,
        name,
        emptyList(),
    )

    /**
     * Left empty, so lookups by name through this scope add nothing to result.
     */
    override fun addFunctions(name: Name, result: ArrayList<Any>) {
    }
}
