/*
 * Carries the fetched URL that openPoa sends to the screen.
 */
package energy.poa

class PoaUrlEffect(
    val poaUrl: String,
) : PoaEffect
