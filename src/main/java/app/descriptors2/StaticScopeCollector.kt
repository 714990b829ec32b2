/*
 * Visits classifiers and feeds the shared result set from the static scopes of those that are not
 * the owner and whose static scope is an AbstractClassScope, each mapped through collector.
 */
package app.descriptors2

import descriptors.ClassDescriptor
import scopes.MemberScope
import visitors.ScopeVisitor

class StaticScopeCollector<R>(
    private val owner: ScopeOwnerDescriptor?,
    private val result: MutableSet<R>,
    private val collector: (MemberScope?) -> Collection<R>,
) : ScopeVisitor<ClassDescriptor, Unit>() {
    override fun visitClassifier(current: ClassDescriptor): Boolean {
        var shouldContinue = true
        // Identity comparison, so the owner's own static scope is never collected.
        if (current !== owner) {
            val staticScope = current.staticScope
            if (staticScope is AbstractClassScope) {
                result.addAll(collector(staticScope))
                // Returns false after a match and true otherwise.
                shouldContinue = false
            }
        }
        return shouldContinue
    }

    override fun defaultValue(): Unit = Unit
}
