/*
 * Reads single mDNS answer records from a raw DNS response and offers a few device-list helpers:
 * reachability, icon choice and opening an HTTP GET connection. parseAnswer first decodes the
 * record's owner name through decodeNameWithMap or decodeNameWithMapCopy. Each of these starts a
 * fresh offset cache and calls a recursive decoder that follows compression pointers. parseAnswer
 * then reads the fixed header with readUnsigned and decodes the data by record type, using
 * readTxtStrings for TXT. It returns the offset of the next record with the answer, so a caller
 * can walk a response record by record. The variant given at construction chooses the decoder pair
 * and what toString returns.
 */
package app.device

import android.hardware.camera2.CameraCharacteristics
import androidx.camera.view.CameraController
import app.logging.AppLog
import app.mdns.DnsAnswer as MdnsDnsAnswer
import app.mdns.DnsAnswer
import app.network.cache.ConnectionWrapper
import app.ui2.IconUtils
import app.ui2.toRecordType
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_core.network.mdns.lowlevel.MDnsRecordType
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.network.mdns.lowlevel.MDnsRecordType as LowLevelRecordType
import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import java.net.UnknownHostException

/**
 * variant is fixed at construction and is the only state; it selects the parseAnswer branch (9
 * versus any other value) and the toString result (12 versus any other value).
 */
class MDnsParser(val variant: Int) {

    /**
     * The selection argument is dropped and only variant is kept, so both constructors build the
     * same object.
     */
    constructor(selection: DeviceSelection, variant: Int) : this(variant)

    /** areAllReachable under the name DeviceListBuilder calls it by (a row's "all reachable"). */
    fun allReachable(devices: List<Device>): Boolean = areAllReachable(devices)

    /**
     * True only when every device that DeviceSelection.selectDevices keeps is reachable; if it
     * keeps none, all returns true.
     */
    fun areAllReachable(devices: List<Device>): Boolean {
        return DeviceSelection.selectDevices(devices).all { it.isReachable }
    }

    // Variant 9 resolves record types with the scan enum, every other variant with the legacy one.
    @Suppress("UNCHECKED_CAST")
    @Throws(UnknownHostException::class)
    fun parseAnswer(byteStartIndex: Int, dnsResponse: ByteArray): Pair<Int, Any?> {
        // i is the last byte the name used: its zero terminator, or the second byte of a pointer.
        // The header therefore starts at i+1: type in two bytes, class in two, TTL in four, data
        // length in two, with the data itself from i+11. Both branches parse this same layout and
        // differ only in which name decoder they call.
        when (variant) {
            9 -> {
                val decodedName = decodeNameWithMap(this, byteStartIndex, dnsResponse)
                val i = decodedName.first
                val nameParts = decodedName.second

                // The header needs bytes up to i+10. If the buffer ends sooner, the returned
                // offset equals the buffer size and the answer is null, which lets a
                // record-walking caller stop. Example: a name ending at i = 20 needs a size of at
                // least 31.
                if (i + 10 >= dnsResponse.size) {
                    return Pair(dnsResponse.size, null)
                }

                val type = readUnsigned(i + 1, dnsResponse, i + 2)
                val kclass = readUnsigned(i + 3, dnsResponse, i + 4)
                val ttl = readUnsigned(i + 5, dnsResponse, i + 8)
                var length = readUnsigned(i + 9, dnsResponse, i + 10)
                val data = i + 11

                val log = AppLog.logger
                log.debug("dataLength: $length")
                val loggedType = type.toRecordType()
                log.debug("parseAnswer at " + byteStartIndex + " => type: " + type + " (" + loggedType + "), classCode: " + kclass + ", ttl: " + ttl + ", dataIndex: " + data + ", name: " + nameParts)
                log.debug("i: " + i)

                val name = nameParts.joinToString(separator = ".")
                val recordType = type.toRecordType()

                // Pointer and CNAME records keep the decoded target labels as content. TXT keeps
                // content empty and puts its text in the third field. A and AAAA put the address's
                // toString into a one-element list.
                val answer: MdnsDnsAnswer? = when (recordType) {
                    MDnsRecordType.POINTER, MDnsRecordType.CNAME -> {
                        val content = decodeNameWithMap(this, data, dnsResponse).second
                        MdnsDnsAnswer(name, content, "")
                    }
                    MDnsRecordType.TXT -> {
                        val txtRecord = readTxtStrings(dnsResponse, data, length).joinToString(separator = ".")
                        MdnsDnsAnswer(name, emptyList<String>(), txtRecord)
                    }
                    // An IPv4 address is the four bytes i+11 through i+14, so the buffer must be
                    // at least i+15 long. A shorter buffer gives a null answer, but the returned
                    // offset still advances by length.
                    MDnsRecordType.A -> {
                        if (i + 15 > dnsResponse.size) {
                            null
                        } else {
                            val ipAddressBytes = dnsResponse.copyOfRange(data, i + 15)
                            val ipAddress = InetAddress.getByAddress(ipAddressBytes)
                            MdnsDnsAnswer(name, listOf(ipAddress.toString()), "")
                        }
                    }
                    // An IPv6 address is the sixteen bytes i+11 through i+26, hence the i+27
                    // bound. getByAddress accepts exactly 4 or 16 bytes, which these two ranges
                    // supply.
                    MDnsRecordType.AAAA -> {
                        if (i + 27 > dnsResponse.size) {
                            null
                        } else {
                            val ipAddressBytes = dnsResponse.copyOfRange(data, i + 27)
                            val ipAddress = InetAddress.getByAddress(ipAddressBytes)
                            MdnsDnsAnswer(name, listOf(ipAddress.toString()), "")
                        }
                    }
                    else -> {
                        log.warn("Unhandled record type: $type")
                        try {
                            decodeNameWithMap(this, data, dnsResponse)
                        } catch (ex: Exception) {
                            // Ignore
                        }
                        null
                    }
                }

                // The next record starts after the header's data length, not after the bytes
                // actually decoded. A pointer-compressed name in the data therefore still advances
                // by the full length. Example: i = 40 and length 4 give 51 + 4 = 55.
                return Pair(data + length, answer)
            }
            else -> {
                // Same steps, bounds and offsets as the branch above, but names are decoded
                // through decodeNameWithMapCopy.
                val decodedName = decodeNameWithMapCopy(this, byteStartIndex, dnsResponse)
                val i = decodedName.first
                val nameParts = decodedName.second

                if (i + 10 >= dnsResponse.size) {
                    return Pair(dnsResponse.size, null)
                }

                val type = readUnsigned(i + 1, dnsResponse, i + 2)
                val kclass = readUnsigned(i + 3, dnsResponse, i + 4)
                val ttl = readUnsigned(i + 5, dnsResponse, i + 8)
                var length = readUnsigned(i + 9, dnsResponse, i + 10)
                val data = i + 11

                val log = AppLog.logger
                log.debug("dataLength: $length")
                val loggedType = type.toRecordType()
                log.debug("parseAnswer at " + byteStartIndex + " => type: " + type + " (" + loggedType + "), classCode: " + kclass + ", ttl: " + ttl + ", dataIndex: " + data + ", name: " + nameParts)
                log.debug("i: " + i)

                val name = nameParts.joinToString(separator = ".")
                val recordType = type.toRecordType()

                val answer: DnsAnswer? = when (recordType) {
                    LowLevelRecordType.POINTER, LowLevelRecordType.CNAME -> {
                        val content = decodeNameWithMapCopy(this, data, dnsResponse).second
                        DnsAnswer(name, content, "")
                    }
                    LowLevelRecordType.TXT -> {
                        val txtRecord = readTxtStrings(dnsResponse, data, length).joinToString(separator = ".")
                        DnsAnswer(name, emptyList<String>(), txtRecord)
                    }
                    LowLevelRecordType.A -> {
                        if (i + 15 > dnsResponse.size) {
                            null
                        } else {
                            val ipAddressBytes = dnsResponse.copyOfRange(data, i + 15)
                            val ipAddress = InetAddress.getByAddress(ipAddressBytes)
                            DnsAnswer(name, listOf(ipAddress.toString()), "")
                        }
                    }
                    LowLevelRecordType.AAAA -> {
                        if (i + 27 > dnsResponse.size) {
                            null
                        } else {
                            val ipAddressBytes = dnsResponse.copyOfRange(data, i + 27)
                            val ipAddress = InetAddress.getByAddress(ipAddressBytes)
                            DnsAnswer(name, listOf(ipAddress.toString()), "")
                        }
                    }
                    else -> {
                        log.warn("Unhandled record type: $type")
                        try {
                            decodeNameWithMapCopy(this, data, dnsResponse)
                        } catch (ex: Exception) {
                            // Ignore
                        }
                        null
                    }
                }

                // Same next-offset rule as the other branch: data start plus the header's length.
                return Pair(data + length, answer)
            }
        }
    }

    /**
     * Only variant 12 gives a fixed string; every other variant falls back to the default Object
     * form.
     */
    override fun toString(): String {
        return when (variant) {
            12 -> "RectangleShape"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Sends a GET and connects before wrapping, so network failures surface here as
         * IOException. A malformed URL throws MalformedURLException. A URL whose connection is not
         * an HttpURLConnection fails the cast with ClassCastException.
         */
        @Throws(IOException::class)
        fun openConnection2(urlString: String): ConnectionWrapper {
            val urlObject = URL(urlString)
            val connection = urlObject.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()
            return ConnectionWrapper(connection)
        }

        /**
         * Only the first device's type family decides the result. An empty list and any family not
         * listed both return the same default value.
         */
        fun getDeviceIconRes(devices: List<Device>): Int {
            if (devices.isEmpty()) return 2131232026
            return when (devices.first().type) {
                DeviceTypeFamilyDTO.LIGHT -> 2131231866
                // An outlet gets a specific icon only when the non-null product codes across all
                // devices reduce to one distinct value; the first device's code then picks it.
                // Example: codes [null, "E1836"] have one distinct value, but the first code is
                // null, so neither specific case matches and ControlOutlets is returned. All-null
                // codes give zero distinct values and also ControlOutlets.
                DeviceTypeFamilyDTO.OUTLET -> when {
                    devices.mapNotNull { it.attributes.productCode }.distinct().size == 1 -> when {
                        devices.first().attributes.productCode in listOf(
                            "E1603",
                            "E1706",
                            "E1703"
                        ) -> IconUtils.getIconRes(ProductIcon.ControlOutlet)

                        devices.first().attributes.productCode == "E1836" -> IconUtils.getIconRes(ProductIcon.ControlOutlet2)
                        else -> IconUtils.getIconRes(ProductIcon.ControlOutlets)
                    }
                    else -> IconUtils.getIconRes(ProductIcon.ControlOutlets)
                }
                DeviceTypeFamilyDTO.BLINDS -> 2131231341
                DeviceTypeFamilyDTO.CONTROLLER -> 2131231342
                DeviceTypeFamilyDTO.SPEAKER -> 2131231349
                DeviceTypeFamilyDTO.AIR_PURIFIER -> 2131231299
                DeviceTypeFamilyDTO.SENSOR -> 2131231333
                DeviceTypeFamilyDTO.REPEATER -> 2131231344
                else -> 2131232026
            }
        }

        /**
         * Decodes a possibly compressed DNS name starting at i and returns its labels with the
         * index of the last byte used. A length byte is followed by that many UTF-8 bytes. A byte
         * with either top bit set starts a two-byte pointer, and the labels found at the pointed
         * offset complete the name. nameMap caches those labels per offset for one decode, and
         * depth counts nested pointer hops.
         */
        @Suppress("UNCHECKED_CAST")
        fun decodeDnsName(i: Int, dnsResponse: ByteArray, nameMap: MutableMap<Int, Any?>, depth: Int): Pair<Int, MutableList<String>> {
            var index = i
            val nameParts = mutableListOf<String>()
            var hasPointer = false

            // The loop stops on the zero terminator (index left on it), at the end of the buffer,
            // or right after one pointer (index left on its second byte). parseAnswer adds the
            // header offsets to this index.
            while (index < dnsResponse.size && dnsResponse[index].toInt() != 0x00 && !hasPointer) {
                val currentValue = dnsResponse[index].toInt() and 0xFF
                if ((currentValue and 0xC0) != 0) {
                    // If it's a pointer, read the pointer and resolve the domain; past depth 30 it resolves to an empty label
                    index++
                    if (index >= dnsResponse.size) {
                        // A pointer cut off after its first byte leaves index equal to the buffer
                        // size, which makes parseAnswer's bounds check return a null answer.
                        break
                    }
                    // The low six bits of the first byte and all of the second byte form the
                    // offset. Example: 0xC0 0x0C gives 0 * 256 + 12 = 12.
                    val pointerIndex = (currentValue and 0x3F) * 0x100 + (dnsResponse[index].toInt() and 0xFF)
                    var pointedName = nameMap[pointerIndex]
                    if (pointedName == null) {
                        // A cached offset is reused; otherwise the target is decoded one level
                        // deeper. The cache is written only after the recursive call returns, so a
                        // pointer loop keeps recursing until depth passes 30 and then resolves to
                        // a single empty label, which bounds the recursion.
                        pointedName = if (depth > 30) listOf("") else decodeDnsName(pointerIndex, dnsResponse, nameMap, depth + 1).second
                        nameMap[pointerIndex] = pointedName
                    }
                    nameParts.addAll(pointedName as List<String>)
                    hasPointer = true
                } else if (currentValue > 0) {
                    // If it's a regular part of the domain name, decode it as UTF-8 text
                    if (index + 1 + currentValue > dnsResponse.size) {
                        // A label that runs past the buffer moves index to the buffer size, so
                        // parseAnswer then returns a null answer and the buffer size as the next
                        // offset.
                        index = dnsResponse.size
                        break
                    }
                    val partBytes = dnsResponse.copyOfRange(index + 1, index + 1 + currentValue)
                    nameParts.add(partBytes.toString(Charsets.UTF_8))
                    index += currentValue + 1
                }
            }
            return Pair(index, nameParts)
        }

        /**
         * Runs the same steps as decodeDnsName but recurses into itself, so a change to one
         * decoder does not reach the other.
         */
        @Suppress("UNCHECKED_CAST")
        fun decodeDnsNameCopy(i: Int, dnsResponse: ByteArray, nameMap: MutableMap<Int, Any?>, depth: Int): Pair<Int, MutableList<String>> {
            var index = i
            val nameParts = mutableListOf<String>()
            var hasPointer = false

            while (index < dnsResponse.size && dnsResponse[index].toInt() != 0x00 && !hasPointer) {
                val currentValue = dnsResponse[index].toInt() and 0xFF
                if ((currentValue and 0xC0) != 0) {
                    // If it's a pointer, read the pointer and resolve the domain; past depth 30 it resolves to an empty label
                    index++
                    if (index >= dnsResponse.size) {
                        break
                    }
                    val pointerIndex = (currentValue and 0x3F) * 0x100 + (dnsResponse[index].toInt() and 0xFF)
                    var pointedName = nameMap[pointerIndex]
                    if (pointedName == null) {
                        pointedName = if (depth > 30) listOf("") else decodeDnsNameCopy(pointerIndex, dnsResponse, nameMap, depth + 1).second
                        nameMap[pointerIndex] = pointedName
                    }
                    nameParts.addAll(pointedName as List<String>)
                    hasPointer = true
                } else if (currentValue > 0) {
                    // If it's a regular part of the domain name, decode it as UTF-8 text
                    if (index + 1 + currentValue > dnsResponse.size) {
                        index = dnsResponse.size
                        break
                    }
                    val partBytes = dnsResponse.copyOfRange(index + 1, index + 1 + currentValue)
                    nameParts.add(partBytes.toString(Charsets.UTF_8))
                    index += currentValue + 1
                }
            }
            return Pair(index, nameParts)
        }

        /**
         * Each call starts an empty cache at depth 1, so cached pointer targets are shared only
         * within one name. The parser argument is not read.
         */
        fun decodeNameWithMap(parser: MDnsParser, start: Int, response: ByteArray): Pair<Int, MutableList<String>> {
            val nm = mutableMapOf<Int, Any?>()
            return decodeDnsName(start, response, nm, 1)
        }

        /**
         * Same as decodeNameWithMap but routes through decodeDnsNameCopy.
         */
        fun decodeNameWithMapCopy(parser: MDnsParser, start: Int, response: ByteArray): Pair<Int, MutableList<String>> {
            val nm = mutableMapOf<Int, Any?>()
            return decodeDnsNameCopy(start, response, nm, 1)
        }

        // Reads the bytes from offset to end (both inclusive) as a big-endian number.
        fun readUnsigned(offset: Int, data: ByteArray, end: Int): Int {
            // Example: bytes 0x01 0x02 from offset to end give 1 * 256 + 2 = 258. Four bytes fill
            // an Int, so a TTL whose first byte is 0x80 or more comes out negative. An end past
            // the buffer throws on indexing.
            var result = 0
            for (i in offset..end) {
                result = (0x100 * result) + (data[i].toInt() and 0xFF)
            }
            return result
        }

        /**
         * TXT data is a run of length-prefixed strings, each read up to its stated length.
         * Example: the bytes 3 a b c 1 x with length 6 give ["abc", "x"], which parseAnswer joins
         * as "abc.x". A zero length byte adds an empty string and advances one byte.
         */
        private fun readTxtStrings(data: ByteArray, start: Int, length: Int): List<String> {
            val parts = mutableListOf<String>()
            var index = start
            val end = minOf(start + length, data.size)
            while (index < end) {
                val len = data[index].toInt() and 0xFF
                // Each string is clamped to both the record end and the buffer end. A length byte
                // that points past them yields only the remaining bytes, and index then passes
                // end, which stops the loop.
                val partEnd = minOf(index + 1 + len, end)
                parts.add(data.copyOfRange(index + 1, partEnd).toString(Charsets.UTF_8))
                index += len + 1
            }
            return parts
        }

    }
}
