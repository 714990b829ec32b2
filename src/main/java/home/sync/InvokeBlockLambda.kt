/*
 * Adapts a CryptoProvider into a suspend function that returns the provider's call result.
 */
package home.sync

internal class InvokeBlockLambda(
    private val block: CryptoProvider
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = block()
}
