/*
 * Signals OTA failure; the throwable-only constructor fixes the message to "Ota Failed".
 */
package app.ota

class OtaException : Exception {
    constructor(throwable: Throwable) : super("Ota Failed", throwable)

    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?, variant: Int) : super(cause)
}
