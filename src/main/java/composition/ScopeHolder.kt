package composition

/** The remembered coroutine scope of a lowered block (ComposeLambdaWrapper kind 6 reads its [scope]). */
typealias ScopeHolder = groups.GroupHelpers.ScopeHolder
