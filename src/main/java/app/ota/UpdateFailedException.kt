package app.ota

/**
 * The hub failed to install its downloaded update.
 */
class UpdateFailedException(message: String) : Exception(message)
