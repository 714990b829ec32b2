package app.ui2

import java.nio.ByteBuffer

/**
 * Where an emoji font's metadata table sits in the font file ([readFontMetadata]): the [buffer]
 * read from, the table's start, the offset of its data and the metadata [version].
 */
class FontMetadata {
    var buffer: ByteBuffer? = null
    var tableStart: Int = 0
    var dataOffset: Int = 0
    var version: Short = 0
}
