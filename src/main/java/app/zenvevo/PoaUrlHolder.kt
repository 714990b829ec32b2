/*
 * Supplies a fixed poaUrl through the PoaUrlProvider interface.
 */
package app.zenvevo

class PoaUrlHolder(
    val poaUrl: String,
) :
    PoaUrlProvider
