package app.ota

/**
 * The hub failed to download its update.
 */
class DownloadFailedException(message: String) : Exception(message)
