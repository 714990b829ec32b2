package app.ota

/**
 * The hub's update check failed.
 */
class OtaCheckException(message: String) : Exception(message)
