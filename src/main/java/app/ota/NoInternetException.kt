package app.ota

/**
 * The hub or the phone has no internet connection, so the hub's update check could not run.
 */
class NoInternetException(message: String) : Exception(message)
