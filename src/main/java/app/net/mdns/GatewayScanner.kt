/*
 * Builds mDNS PTR queries and turns gateway replies into LowLevelMDnsHubDevice records, then
 * merges records that describe the same host. The companion exposes the multicast addresses, the
 * query builder and the single-packet reader to the Java probe coroutine, which builds the query,
 * sends it to the IPv4 group and then calls the reader once per expected reply. Each reader call
 * blocks for one datagram and appends at most one device to the list the caller owns.
 * discoverMerged takes a separate path: it runs ServiceDiscovery on the IO dispatcher and folds
 * duplicate hostnames into one record each.
 */
package app.net.mdns

import app.mdns.DnsAnswer
import app.mdns.GatewayDiscovery
import app.mdns.ServiceDiscovery
import kotlinx.coroutines.coroutineScope
import app.mdns.LowLevelMDnsHubDevice
import app.core.ByteBuilder
import app.device.DeviceUtils2
import app.device.MDnsParser
import app.ui.compose5.bytesToNumber
import app.ui.compose5.validateHostAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.DatagramPacket
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.MulticastSocket
import java.util.regex.Pattern
import logging.AppLogger
import timber.log.Timber

/**
 * Holds no mutable state of its own, so one instance can serve several probes. Every result goes
 * into lists that the callers pass in, or into the list that discoverMerged returns.
 */
class GatewayScanner {

    companion object {

        @JvmField
        val MULTICAST_ADDRESS_V4: InetAddress = InetAddress.getByAddress(
            byteArrayOf(
            )
        )

        // Built from eight hex groups
        @JvmField
        val MULTICAST_ADDRESS_V6: InetAddress = DeviceUtils2(9).let { hexDecoder ->
            ByteBuilder(9).let { builder ->
                builder.append(hexDecoder.decodeHex(""))
                builder.append(hexDecoder.decodeHex("0000"))
                builder.append(hexDecoder.decodeHex("0000"))
                builder.append(hexDecoder.decodeHex("0000"))
                builder.append(hexDecoder.decodeHex("0000"))
                builder.append(hexDecoder.decodeHex("0000"))
                builder.append(hexDecoder.decodeHex("0000"))
                builder.append(hexDecoder.decodeHex(""))
                // getByAddress returns an Inet6Address for 16 bytes and an Inet4Address for 4
                // bytes, and throws UnknownHostException for any other length, so the appended
                // groups must add up to one of those sizes.
                InetAddress.getByAddress(builder.toByteArray())
            }
        }

        /** The group ProbeServiceCoroutine joins and sends its query to: the IPv4 mDNS address. */
        @JvmField
        val multicastGroup: InetAddress = MULTICAST_ADDRESS_V4

        /** [buildQuery] for the Java probe coroutine (ProbeServiceCoroutine). */
        @JvmStatic
        fun buildPtrQuery(scanner: GatewayScanner, serviceName: String): ByteArray = scanner.buildQuery(serviceName)

        /** [readResponse] for the Java probe coroutine: reads one packet into [devices]. */
        @JvmStatic
        @Throws(java.io.IOException::class)
        fun receiveResponses(scanner: GatewayScanner, buffer: ByteArray, socket: MulticastSocket, devices: ArrayList<LowLevelMDnsHubDevice>) =
            scanner.readResponse(buffer, socket, devices)
    }

    val useIpv4 = true

    val useIpv6 = true

    val verboseLogging = false

    val validateAddresses = true

    /**
     * Returns a complete single-question packet ready to send. Worked example: "_coap._udp.local"
     * encodes as 5 _coap 4 _udp 5 local, which is 17 bytes. With the 12-byte header and the 5-byte
     * tail the packet is 34 bytes, and the tail's leading zero ends the name.
     */
    private fun buildQuery(
        serviceName : String
    ) : ByteArray {

        // Each label is written as its length byte followed by its bytes
        val encodedName : ByteArray =
            serviceName.split(
                ".",
            ).let {
                // The length byte comes from label.length, which counts characters, so each label
                // is at most 127 characters before the signed byte wraps.
                val bytes = mutableListOf< Byte >()
                for ( label in it ) {
                    bytes +=
                        listOf(
                            label.length.toByte()
                        ) + label.toByteArray().toList()
                }
                bytes.toByteArray()
            }

        // DNS header with a single question
        val query : ByteArray =
            byteArrayOf(
                0,
                0,
                0,
                0,
                0,
                1,
                0,
                0,
                0,
                0,
                0,
                0,
            ) +
                    encodedName
        // Name terminator, type PTR and class IN with the unicast-response bit
        val questionTail : ByteArray =
            byteArrayOf(
                0,
                0,
                12,
                0x80.toByte(),
                1,
            )

        return query + questionTail
    }

    /**
     * Blocks until one datagram arrives, then parses it in one of two ways and appends at most one
     * device to devices. An IOException from receive, such as a socket timeout, propagates to the
     * caller.
     */
    private fun readResponse(
        buffer : ByteArray,
        socket : MulticastSocket,
        devices : ArrayList< LowLevelMDnsHubDevice >,
    ) {
        val packet =
            DatagramPacket(
                buffer,
                buffer.size,
            )
        with( socket ) {
            // DatagramPacket truncates any reply longer than the buffer, so the buffer size limits
            // the size of a reply that can be parsed.
            receiveBufferSize = buffer.size
            receive( packet )
        }
        // packet.data is the whole shared buffer, and bytes past packet.length can hold leftovers
        // from an earlier, longer datagram, so only the received length is copied.
        val response =
            packet.data.copyOfRange(
                0,
                packet.length,
            )
        Timber.let {
            it.d(
                "Response DatagramPacket address: " + packet.address.hostAddress,
            )
            it.d(
                "SocketAddress: " + packet.socketAddress
            )
        }
        val senderAddress =
            packet.address
        // Replies whose text form passes this check are read as line-based key/value text and
        // return early. All other replies fall through to DNS record parsing below.
        if (
            String(
                response,
                Charsets.UTF_8,
            ).contains(
                "",
            )
        ) {

            var newlineIndex =
                0

            var newlineCount =
                0

            // Reads length-prefixed records in which one length byte is followed by that many
            // bytes that split into a key and a value. Example: a record with length 5 covers
            // bytes 1 to 5, and the next length is read at index 6. If an index runs out of range
            // or a record has no value part, the exception is caught and logged, and the entries
            // collected so far are returned.
            fun parseDataToMap( data : ByteArray ) : Map<String,String> {
                var i = 0
                val ret = mutableMapOf<String,String>()
                try {
                    wile@ while ( true ) {
                        // Byte is signed, so a length byte of 128 or more reads as negative and
                        // ends the loop just as 0 does.
                        val len = data[i].toInt()
                        if(len > 0 && data.size >= (i + len)) {
                            val startIdx = i + 1
                            var endIdx = i + len
                            // Clamps the record to the end of the data, so a length that points
                            // one byte past the end still yields the bytes that remain.
                            if(endIdx > data.size - 1) { endIdx = data.size - 1 }
                            val bytes = if(startIdx > endIdx) byteArrayOf() else data.copyOfRange(startIdx, endIdx+1)
                            val keyAndValue = String(bytes, Charsets.UTF_8).split(*charArrayOf())
                            ret[keyAndValue[0]] = keyAndValue[1]
                            i += (len + 1) // length key + one byte length field
                        } else break
                        if( data.size <= len || len <= 0 ) break
                    }
                } catch (e : Exception){
                    AppLogger.error("Failed to create key value map: ${e.message}")
                }
                return ret.toMap()
            }

            // The key/value records start three bytes after the second line feed
            while( true ){
                if( response[ newlineIndex ] == '\n'.code.toByte() ){
                    newlineCount++
                }
                // Stops on the second line feed or at the last byte. Without a second line feed,
                // newlineIndex ends at the last index and the payload below comes out empty.
                if( newlineIndex + 1 >= response.size ||
                    newlineCount >= 2
                )
                    break
                newlineIndex++
            }
            // Example: if the second line feed is at index 40, the payload starts at 43.
            val payloadStart =
                newlineIndex + 3

            val payload =
                if( payloadStart >= response.size )
                    byteArrayOf()
                else
                    response.copyOfRange(
                        payloadStart,
                        response.size,
                    )

            val keyValueMap = parseDataToMap(payload)

            val fullMessage = String(response, Charsets.US_ASCII)
            AppLogger.debug( "FullMessage: $fullMessage" )

            val ipv4Raw = if( senderAddress is Inet4Address ) senderAddress.hostAddress else null
            val ipv6Raw = if( senderAddress is Inet6Address ) senderAddress.hostAddress else null
            val hostnameParsed = keyValueMap["hostname"].orEmpty()
            val uuidParsed = keyValueMap["uuid"].orEmpty()
            val typeParsed = keyValueMap["type"].orEmpty()
            val softwareVersionParsed = keyValueMap[""].orEmpty()
            val protocolVersionParsed = keyValueMap[""].orEmpty()
            val ipv4ParsedFirstAddress = keyValueMap[""]
            // An address taken from the text wins, and the datagram's sender address is the
            // fallback only when that key is missing. Only the sender's own family is filled in,
            // so one side usually stays null.
            val ipv4ParsedSecondAddress = ipv4ParsedFirstAddress ?: ipv4Raw
            val ipv4ParsedValidated = validateHostAddress(ipv4ParsedSecondAddress)

            val ipv6ParsedFirstAddress = keyValueMap[""]
            val ipv6ParsedSecondAddress = ipv6ParsedFirstAddress ?: ipv6Raw
            val ipv6ParsedValidated = validateHostAddress(ipv6ParsedSecondAddress)

            val lowHubDevice = LowLevelMDnsHubDevice(
                hostname = hostnameParsed,
                uuid = uuidParsed,
                type = typeParsed,
                softwareVersion = softwareVersionParsed,
                protocolVersion = protocolVersionParsed,
                ipv4Address = ipv4ParsedValidated.orEmpty(),
                ipv6Address = ipv6ParsedValidated,
            )

            val regexp = Pattern.compile("")
            // matches() requires the whole version string to fit the pattern, so a reply whose
            // version does not match is dropped without adding any device.
            val correctSoftwareVersion = regexp.matcher(softwareVersionParsed).matches()
            if ( correctSoftwareVersion ) {
                devices.add( lowHubDevice )
            }
            return
        }


        val parser = MDnsParser(variant = 9)

        // In the DNS header, offsets 6, 8 and 10 hold the answer, authority and additional record
        // counts.
        val noAnswerRecords = response.bytesToNumber(offset = 6, length = 7)
        val noAuthorityRecords = response.bytesToNumber(offset = 8, length = 9)
        val noAdditionalRecords = response.bytesToNumber(offset = 10, length = 11)


        AppLogger.debug("noAnswerRecords: $noAnswerRecords, " +
                "noAuthorityRecords: $noAuthorityRecords, " +
                "noAdditionalRecords: $noAdditionalRecords")

        // Parsing starts right after the 12-byte header. Every parseAnswer call returns the offset
        // of the next record, and the three loops share index, so the sections are read in order.
        var index = 12
        var answers = mutableListOf<DnsAnswer>()
        AppLogger.debug("\n\n answer records (index: $index)")
        for( i in 0 until noAnswerRecords) {
            // Stops early when the header claims more records than the packet holds.
            if( index >= response.size ) break
            val ( offset, answer ) = parser.parseAnswer(index, response)
            index = offset
            AppLogger.debug("==> answer: $answer")
            if( answer != null ) answers.add( answer as DnsAnswer )
        }
        AppLogger.debug("\n\n authority records (index: $index)")
        for( i in 0 until noAuthorityRecords) {
            if( index >= response.size ) break
            val ( offset, answer ) = parser.parseAnswer(index, response)
            index = offset
            AppLogger.debug("==> answer: $answer")
            if( answer != null ) answers.add( answer as DnsAnswer )
        }
        AppLogger.debug("\n\n additional records (index: $index)")
        for( i in 0 until noAdditionalRecords) {
            if( index >= response.size ) break
            val ( offset, answer ) = parser.parseAnswer(index, response)
            index = offset
            AppLogger.debug("==> answer: $answer")
            if( answer != null ) answers.add( answer as DnsAnswer )
        }

        var hostname = ""
        var version = ""
        var ipv4Addr = ""
        var ipv6Addr = ""

        for ( answer in answers) {
            if( answer.name.startsWith( "TRADFRI-Gateway", false ) ) {
                if( answer.domainName[0].contains(':') ) {
                    ipv6Addr = answer.domainName[0].replace("/","")
                } else if( answer.domainName[0].contains( '.' ) ) {
                    ipv4Addr = answer.domainName[0].replace("/","")
                }
            } else if( answer.name.equals( "_coap._udp.local" ) ){
                hostname = answer.domainName[0]
            } else {
                val versionKey = "version="
                val endMarker = ""
                answer.txt.let { txt ->
                    if(txt.isNotEmpty()) {
                        if(txt.isEmpty()) {
                            version = ""
                        } else {
                            // The version starts after "version=", or at 0 when that key is
                            // absent. It ends before the end marker, or before the last character
                            // when the marker is absent. Reversed bounds give an empty version.
                            val idx1 = if(txt.indexOf(versionKey) != -1) txt.indexOf(versionKey) + versionKey.length else 0
                            val idx2 = if(txt.indexOf(endMarker) != -1) txt.indexOf(endMarker) else txt.length - 1
                            if(idx1>idx2) {
                                version = ""
                            } else {
                                val substring = txt.substring(idx1, idx2).trim()
                                version = substring
                            }
                        }
                    }
                }
            }
        }

        // If no record supplied an IPv6 address, an IPv6 sender address is used instead.
        if( ipv6Addr.isEmpty() && packet.address is Inet6Address ) {
            ipv6Addr = packet.address.hostAddress
        }
        // Exactly one device is added per DNS reply, even when no record matched. In that case its
        // hostname, version and addresses are empty.
        devices.add(
            LowLevelMDnsHubDevice(
                hostname = hostname,
                uuid = "",
                type = "TRADFRI-Gateway",
                softwareVersion = version,
                protocolVersion = "",
                ipv4Address = ipv4Addr,
                ipv6Address = ipv6Addr,
            )
        )
    }

    /**
     * The blocking discovery runs on the IO dispatcher, and grouping and merging then happen on
     * the caller's context. groupBy keeps the order in which each hostname first appears, and all
     * records with an empty hostname fall into one group.
     */
    suspend fun discoverMerged() : List<LowLevelMDnsHubDevice> {
        val devices =
            withContext(Dispatchers.IO) {
                discoverLowLevelHubs(
                    this@GatewayScanner
                )
            }
        val mergedDevices =
            mutableListOf<LowLevelMDnsHubDevice>()
        val groupedDevicesByHostname =
            devices.groupBy {
                it.hostname
            }
        groupedDevicesByHostname.onEach { entry ->
            entry.value.size.let { size ->
                when( size ) {
                    1 -> mergedDevices += entry.value[0]
                    // Two or more: for each field the first non-empty value wins, else the last one's.
                    else -> {
                        val group = entry.value
                        val hostName =
                            group.firstOrNull { it.hostname.isNotEmpty() }?.hostname ?: group.last().hostname
                        val uuid =
                            group.firstOrNull { it.uuid.isNotEmpty() }?.uuid ?: group.last().uuid
                        val type =
                            group.firstOrNull { it.type.isNotEmpty() }?.type ?: group.last().type
                        val softwareVersion =
                            group.firstOrNull { it.softwareVersion.isNotEmpty() }?.softwareVersion ?: group.last().softwareVersion
                        val protocolVersion =
                            group.firstOrNull { it.protocolVersion.isNotEmpty() }?.protocolVersion ?: group.last().protocolVersion
                        val ipv4Address =
                            group.firstOrNull { it.ipv4Address.isNotEmpty() }?.ipv4Address ?: group.last().ipv4Address
                        val ipv6Address =
                            group.firstOrNull { !it.ipv6Address.isNullOrEmpty() }?.ipv6Address ?: group.last().ipv6Address
                        mergedDevices += LowLevelMDnsHubDevice(
                            hostName, uuid, type, softwareVersion,
                            protocolVersion, ipv4Address, ipv6Address
                        )
                    }
                }
            }
        }
        // The result holds one device per distinct hostname.
        return mergedDevices
    }

}

/** DeviceUtils2's hex parser as the IPv6 group above calls it, on the parser instance. */
private fun DeviceUtils2.decodeHex(str: String): ByteArray = DeviceUtils2.decodeHex(this, str)

/**
 * The low-level discovery that [GatewayScanner.discoverMerged] merges: the buildable scanner
 * (app.mdns.GatewayDiscovery) queries every service type and collects each reply.
 */
private suspend fun discoverLowLevelHubs(scanner: GatewayScanner): List<LowLevelMDnsHubDevice> =
    coroutineScope { with(ServiceDiscovery(GatewayDiscovery())) { discover() } }
