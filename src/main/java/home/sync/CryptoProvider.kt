package home.sync

/** A suspending block that yields a value, as the home sync's adapter (InvokeBlockLambda) runs it. */
internal typealias CryptoProvider = suspend () -> Any?
