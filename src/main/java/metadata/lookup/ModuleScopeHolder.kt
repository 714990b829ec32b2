/*
 * Holds a module and an owner function, exposing scopeForOwnerModule as a property delegated to
 * ai.i_2 with the lock and a DispatchLambda bound to this.
 */
package metadata.lookup

import ai.getValue
import settings.dataprivacy.DispatchLambda

class ModuleScopeHolder(
    val module: ph.b_2,
    lock: ai.o_2,
    ownerModule: Function1<Any?, Any?>
) {
    val ownerModule: Any = ownerModule

    val scopeForOwnerModule by ai.i_2(lock as ai.l_2, DispatchLambda(this, 28), 0)

    companion object
}
