/*
 * Holds one NsdAttributes reference as a read-only property, with no further behaviour.
 */
package app.hub6

import app.nsd.NsdAttributes

class NsdReaderHolder(
    val nsdReader: NsdAttributes
)
