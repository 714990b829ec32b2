package coroutines

/**
 * The coroutine scope a lowered block launches its sheet actions in (ComposeLambdaWrapper kind 9: the sunset trigger's
 * offset sheet; the Java sunset screen holds the same scope as a ContextScope).
 */
typealias CoroutineScopeRef = kotlinx.coroutines.CoroutineScope
