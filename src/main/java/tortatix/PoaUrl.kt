/*
 * Wraps a single URL string in its own type.
 */
package tortatix

class PoaUrl(val poaUrl: String)
