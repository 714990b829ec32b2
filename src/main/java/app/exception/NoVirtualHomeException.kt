package app.exception

/** No virtual home is stored yet, so there is no home id to ask the energy cloud about. */
object NoVirtualHomeException : Exception("No virtual home is stored")
