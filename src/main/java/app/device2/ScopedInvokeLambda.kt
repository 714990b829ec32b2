/*
 * Suspends to run block with the given value, passing the value on unchanged.
 */
package app.device2

suspend fun ScopedInvokeLambda(
    value: Any?,
    block: suspend (Any?) -> Unit
) {
    block(value)
}
