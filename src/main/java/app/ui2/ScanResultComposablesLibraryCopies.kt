package app.ui2

// The library-copy function of ScanResultComposables.kt (Guava's ByteStreams.toByteArray: reading a stream in
// growing chunks), kept for reference, not compiled: no app file calls it.

import app.common.SourceInputStream
import java.io.IOException

private class ScanResultComposablesLibraryCopies {
@Throws(IOException::class)
fun readAllBytes(input: SourceInputStream): ByteArray {
    val chunks = ArrayDeque<ByteArray>(20)
    // highestOneBit(0) is 0, so this always starts at 128 bytes. Later chunks grow ×4 below 4096
    // and ×2 from then on: 128, 512, 2048, 8192, 16384 and so on.
    var capacity = Math.min(8192, Math.max(128, java.lang.Integer.highestOneBit(0) * 2))
    var nread = 0
    // Arrays close to Int.MAX_VALUE can fail to allocate on some VMs, so the total read is capped
    // a few bytes below it.
    val maxStandardCapacity = Int.MAX_VALUE - 8
    while (nread < maxStandardCapacity) {
        // Caps the chunk at the room left under maxStandardCapacity, so nread can never pass it.
        val chunkSize: Int = Math.min(capacity, maxStandardCapacity - nread)
        val buffer = ByteArray(chunkSize)
        // Each chunk is queued before it is filled. On EOF the last chunk may be partly filled or
        // empty, and drainChunks copies only nread bytes.
        chunks.add(buffer)
        var offset = 0
        while (offset < chunkSize) {
            val n: Int = input.read(buffer, offset, chunkSize - offset)
            if (n == -1) {
                // Example: a 128-byte input fills the first chunk, queues an empty 512-byte one,
                // then hits EOF. drainChunks returns the first chunk unchanged because its size
                // equals nread.
                return drainChunks(chunks, nread)
            }
            offset += n
            nread += n
        }

        // Grow the next chunk, saturating at the int range
        val grown = capacity.toLong() * (if (capacity < 4096) 4 else 2)
        capacity = when {
            grown > Int.MAX_VALUE -> Int.MAX_VALUE
            grown < Int.MIN_VALUE -> Int.MIN_VALUE
            else -> grown.toInt()
        }
    }
    // If the next byte is not EOF the input does not fit in one array
    if (input.read() != -1) {
        throw OutOfMemoryError("input is too large to fit in a byte array")
    }
    // Reached only after exactly maxStandardCapacity bytes were read and the extra read found EOF.
    return drainChunks(chunks, maxStandardCapacity)
}

}
