package app.settings.screen

/**
 * The result of scanned deep-link or QR text that is neither a product link carrying Matter codes
 * nor a Matter code by itself; the scanner then reports an unknown format and goes back.
 */
object DeepLinkUnknown
