/*
 * Finds gateway devices over multicast DNS and turns their replies into LowLevelMDnsHubDevice
 * records. buildDnsQuery encodes a one-question PTR query for a host name. receiveResponse reads
 * one datagram from a MulticastSocket and appends a parsed device to the caller's list, handling
 * either a custom "_ihsp" key=value reply or a standard DNS message. mergeGateways runs
 * ServiceDiscovery on the IO dispatcher and folds records that share a hostname, so partial
 * results from the two reply formats become one device.
 */
package app.mdns

import java.io.ByteArrayOutputStream
import app.device.DeviceUtils2
import app.device.MDnsParser
import app.log.Log2
import app.ui2.stripUnsafeChars
import app.ui2.substringBetween
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Serializable
import java.net.DatagramPacket
import java.net.Inet6Address
import java.net.InetAddress
import java.net.MulticastSocket
import java.nio.charset.Charset

class GatewayDiscovery {
    /**
     * These switches are vals with constant initialisers, not constructor parameters, so every
     * instance carries the same values.
     */
    val ipv4Enabled:            Boolean = true
    val ipv6Enabled:            Boolean = true
    val debugEnabled:           Boolean = false
    val multicastLoopback:      Boolean = true

    /**
     * Suspends while discovery runs on Dispatchers.IO, then returns one device per distinct
     * hostname, in the order each hostname first appears, since groupBy keeps insertion order.
     */
    suspend fun mergeGateways(): ArrayList<LowLevelMDnsHubDevice> {
        // with(...) makes the new ServiceDiscovery the receiver, so discover() runs on the
        // instance built around this GatewayDiscovery.
        val gatewayList = withContext(Dispatchers.IO, { with(ServiceDiscovery(this@GatewayDiscovery)) { discover() } })
        val mergedGateways = ArrayList<LowLevelMDnsHubDevice>()
        // Records are grouped by hostname. A group of one passes through unchanged. A group of two
        // or more is merged field by field.
        for(key: String in gatewayList.groupBy{it.hostname}.keys) {
            // The size is never null here because the key comes from the same grouping; every size
            // other than 1 takes the merge path.
            when(gatewayList.groupBy{it.hostname}[key]?.size) {
                1 -> {
                    mergedGateways += gatewayList.groupBy {it.hostname}[key]!![0]
                }
                else -> {
                    // For each field, the first non-empty value in the group wins; if all are
                    // empty, the last record's value is used. This lets a record from the standard
                    // parser, which has an empty uuid and protocol version, be completed by an
                    // "_ihsp" record with the same hostname.
                    val group = gatewayList.groupBy{it.hostname}[key]!!
                    // Example: records (hostname "gw", uuid "", pv "") and then (hostname "gw",
                    // uuid "u1", pv "2") merge to uuid "u1" and protocolVersion "2". Every member
                    // shares the group key, so hostname resolves to that key.
                    val hostname: String = group.firstOrNull { it.hostname.isNotEmpty() }?.hostname ?: group.last().hostname
                    val uuid: String = group.firstOrNull { it.uuid.isNotEmpty() }?.uuid ?: group.last().uuid
                    val type: String = group.firstOrNull { it.type.isNotEmpty() }?.type ?: group.last().type
                    val protocolVersion: String = group.firstOrNull { it.protocolVersion.isNotEmpty() }?.protocolVersion ?: group.last().protocolVersion
                    val softwareVersion: String = group.firstOrNull { it.softwareVersion.isNotEmpty() }?.softwareVersion ?: group.last().softwareVersion
                    val ipv4Address: String = group.firstOrNull { it.ipv4Address.isNotEmpty() }?.ipv4Address ?: group.last().ipv4Address
                    // Because ipv6Address is nullable, isNullOrEmpty treats null and "" alike, and
                    // the merged value can still be null when every record lacks one.
                    val ipv6Address: String? = group.firstOrNull { !it.ipv6Address.isNullOrEmpty() }?.ipv6Address ?: group.last().ipv6Address
                    // softwareVersion comes before protocolVersion here, the same argument order
                    // as the constructor calls in receiveResponse.
                    mergedGateways += LowLevelMDnsHubDevice(hostname, uuid, type, softwareVersion, protocolVersion, ipv4Address, ipv6Address)
                }
            }
        }
        return mergedGateways
    }

    companion object {
        /** [buildDnsQuery] in the static form the probe task (ServiceProbeTask.java) calls, with the discovery it runs for. */
        @JvmStatic
        fun buildDnsQuery(discovery: GatewayDiscovery, host: String): ByteArray = buildDnsQuery(host)

        /** [receiveResponse] in the static form the probe task (ServiceProbeTask.java) calls, with the discovery it runs for. */
        @JvmStatic
        @Throws(java.io.IOException::class)
        fun receiveResponse(
            discovery: GatewayDiscovery,
            dnsQueryBody: ByteArray,
            socket: MulticastSocket,
            foundDevices: MutableList<LowLevelMDnsHubDevice>,
        ) = receiveResponse(dnsQueryBody, socket, foundDevices)

        @JvmField
        val IPV4_MULTICAST_GROUP: InetAddress =
            InetAddress.getByAddress(byteArrayOf(224.toByte(), 0.toByte(), 0.toByte(), 251.toByte()))

        /**
         * Eight 4-digit hex groups form the IPv6 mDNS group FF02::FB. InetAddress.getByAddress
         * accepts only 4 or 16 bytes and throws UnknownHostException for any other length.
         */
        val IPV6_MULTICAST_GROUP: InetAddress = run {
            val str = DeviceUtils2(14)
            val byteBuilder = ByteArrayOutputStream(16)
            byteBuilder.append(str.decodeHexAlt("FF02"));
            byteBuilder.append(str.decodeHexAlt("0000"));
            byteBuilder.append(str.decodeHexAlt("0000"));
            byteBuilder.append(str.decodeHexAlt("0000"));
            byteBuilder.append(str.decodeHexAlt("0000"));
            byteBuilder.append(str.decodeHexAlt("0000"));
            byteBuilder.append(str.decodeHexAlt("0000"));
            byteBuilder.append(str.decodeHexAlt("00FB"));
            InetAddress.getByAddress(byteBuilder.toByteArray())
        }

        /**
         * Splits the name on dots and writes each label as its length followed by its bytes, so
         * "gw.local" becomes 2 g w 5 l o c a l.
         */
        fun buildDnsQuery(host: String): ByteArray {

            val tokens = host.split(".")
            val out = mutableListOf<Byte>()
            for(token: String in tokens) {
                val length = token.length.toByte()
                // each label is its length byte followed by its characters
                out.addAll(listOf(length) + token.toByteArray().toList())
            }

            // The 12-byte header has ID 0, flags 0 and a question count of 1. After the labels
            // come the 0x00 root terminator, QTYPE 0x000C (PTR) and QCLASS 0x8001, which is class
            // IN with the top bit set to request a unicast reply.
            return (byteArrayOf(0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0) + out.toByteArray()).plus(byteArrayOf(0x00)).plus(byteArrayOf(0x00)).plus(byteArrayOf(0x0C)).plus(byteArrayOf(0x80.toByte())).plus(byteArrayOf(0x01))
        }

        /**
         * Each call reads one datagram and adds at most one device to foundDevices. socket.receive
         * blocks until a packet arrives, and any IOException it throws, including a timeout,
         * propagates to the caller.
         */
        fun receiveResponse(dnsQueryBody: ByteArray, socket: MulticastSocket, foundDevices: MutableList<LowLevelMDnsHubDevice>) {
            // The query array is reused as the receive buffer, so the reply overwrites it and the
            // packet holds at most dnsQueryBody.size bytes.
            val responseBuffer = dnsQueryBody
            var responsePacket: DatagramPacket = DatagramPacket(responseBuffer, responseBuffer.size)
            socket.receiveBufferSize = responseBuffer.size
            socket.receive(responsePacket)

            // copyOfRange trims the array to the bytes actually received, so old query bytes past
            // the packet length are not parsed.
            val responseBufArray = responsePacket.data.copyOfRange(0, responsePacket.length)


            Log2.instance.log("Response DatagramPacket address: ${responsePacket.address.hostAddress}")
            Log2.instance.log("SocketAddress: ${responsePacket.socketAddress}")

            //Responses containing "_ihsp" use a custom key=value format
            if(String(responseBufArray, Charset.forName("UTF8")).contains("_ihsp")) {
                val inetAddress: InetAddress = responsePacket.address
                val resStructList: MutableList<Byte> = responseBufArray.toMutableList()
                val endByteArray: ByteArray = byteArrayOf(0xEF.toByte(), 0xBF.toByte(), 0xBD.toByte())
                Log2.instance.log("FullMessage: ${String(resStructList.toByteArray(), Charsets.UTF_8)}")
                val ipv4Section: String = substringBetween(String(resStructList.toByteArray(), Charsets.UTF_8), "ipv4address=", endByteArray.toString())
                val ipv4Bytes: ByteArray = ipv4Section.toByteArray(Charsets.UTF_8)

                // the address ends where the first UTF-8 replacement character begins
                var endIndex = -1
                search@ for (start in 0 until ipv4Bytes.size - 2) {
                    for (offset in 0 until 3) {
                        if (ipv4Bytes[start + offset] != endByteArray[offset]) continue@search
                    }
                    endIndex = start
                    break
                }
                val addendum: String = if (endIndex == -1) ipv4Section else ipv4Section.substring(0, endIndex)

                // In this format the IPv6 address comes only from the sender, and it stays null
                // for an IPv4 sender.
                var strIpv6Address: String? = null
                if(inetAddress is Inet6Address)
                    strIpv6Address = inetAddress.hostAddress

                // Each field is the text between its own key and the key expected after it; for
                // example, hostname runs from "hostname=" to "sv=".
                foundDevices += LowLevelMDnsHubDevice(substringBetween(String(resStructList.toByteArray(), Charsets.UTF_8), "hostname=", "sv=").stripUnsafeChars(),
                        substringBetween(String(resStructList.toByteArray(), Charsets.UTF_8), "uuid=", "type=").stripUnsafeChars(),
                        substringBetween(String(resStructList.toByteArray(), Charsets.UTF_8), "type=", "pv=").stripUnsafeChars(),
                        substringBetween(String(resStructList.toByteArray(), Charsets.UTF_8), "sv=", "ipv4address=").stripUnsafeChars(),
                        substringBetween(String(resStructList.toByteArray(), Charsets.UTF_8), "pv=", "hostname=").stripUnsafeChars(),
                        addendum.stripUnsafeChars(),
                        strIpv6Address)
            } else {
                //we received an standard mDNS response
                val dnsParser = MDnsParser(14)
                val buffer = responseBufArray
                // Parsing starts at offset 12, right after the DNS header, because the question
                // section is not walked separately.
                var index = 12
                val inetAddress: InetAddress = responsePacket.address
                // This check comes before the header counts at offsets 6 to 11 are read, so a
                // shorter buffer returns without adding a device.
                if (buffer.size < 12) {
                    Log2.instance.log("Response too short for a DNS header: ${buffer.size} bytes")
                    return
                }
                // Offsets 6-7, 8-9 and 10-11 of the DNS header hold the answer, authority and
                // additional record counts.
                val noAnswerRecords = MDnsParser.readUnsigned(6, buffer, 7)
                val noAuthorityRecords = MDnsParser.readUnsigned(8, buffer, 9)
                val noAdditionalRecords = MDnsParser.readUnsigned(10, buffer, 11)
                Log2.instance.log("noAnswerRecords: $noAnswerRecords, noAuthorityRecords: $noAuthorityRecords, noAdditionalRecords: $noAdditionalRecords")
                var domainNames = mutableListOf<DnsAnswer>()

                Log2.instance.log("\n\n answer records (index: $index)")
                // parseAnswer returns the next offset and an optional answer. Once the offset
                // leaves the buffer, this section stops, and the later sections stop at once.
                // Answers from all three sections go into one list.
                for (i in 0 until noAnswerRecords) {
                    if (index < 0 || index >= buffer.size) break
                    val (index1, answer) = dnsParser.parseAnswer(index, buffer)
                    Log2.instance.log("==> answer: $answer")
                    index = index1
                    answer?.let {
                        domainNames.add(it as DnsAnswer)
                    }

                }
                Log2.instance.log("\n\n authority records (index: $index)")
                for (i in 0 until noAuthorityRecords) {
                    if (index < 0 || index >= buffer.size) break
                    val (index1, answer) = dnsParser.parseAnswer(index, buffer)
                    Log2.instance.log("==> answer: $answer")
                    index = index1

                    answer?.let {
                        domainNames.add(it as DnsAnswer)
                    }
                }
                Log2.instance.log("\n\n additional records (index: $index)")
                for (i in 0 until noAdditionalRecords) {
                    if (index < 0 || index >= buffer.size) break
                    val (index1, answer) = dnsParser.parseAnswer(index, buffer)
                    Log2.instance.log("==> answer: $answer")
                    index = index1

                    answer?.let {
                        domainNames.add(it as DnsAnswer)
                    }
                }

                var hostname: String = ""
                var swVersion: String = ""
                var ipv4Address: String = ""
                var ipv6Address: String = ""

                // Each match overwrites the field, so when several records fit the same rule the
                // last one wins.
                for(dnsAnswer: DnsAnswer in domainNames){
                    // Names starting with "TRADFRI-Gateway" (case-sensitive) are address records.
                    // A value containing ':' is IPv6, otherwise one containing '.' is IPv4, and
                    // slashes are removed.
                    if(dnsAnswer.name.startsWith("TRADFRI-Gateway", false)) {
                        val address: String = dnsAnswer.domainName.firstOrNull() ?: ""
                        if(address.contains(':')) {
                            ipv6Address = address.replace("/", "")
                        } else if(address.contains('.')) {
                            ipv4Address = address.replace("/", "")
                        }
                    } else if(dnsAnswer.name.equals("_coap._udp.local")) {
                        hostname = dnsAnswer.domainName.firstOrNull() ?: ""
                    } else {
                        if (dnsAnswer.txt.isNotEmpty()) {
                            val ver = dnsAnswer.txt
                            if (ver.isEmpty()) {
                                swVersion = ""
                            } else {
                                // Example: "version=1.2.3.gw-x" gives i = 0 + 8 = 8 and i2 = 13,
                                // so swVersion is "1.2.3". Without "version=" the start is 0, and
                                // without ".gw-" the end is the last index, which substring
                                // excludes.
                                var i: Int = ver.indexOf("version=", 0, false)
                                i = if (i == -1) 0 else i + 8
                                var i2: Int = ver.indexOf(".gw-", 0, false)
                                if (i2 == -1) {
                                    i2 = ver.length - 1
                                }
                                // When the start lies past the end, swVersion is "" rather than
                                // letting substring throw.
                                swVersion = if (i > i2) {
                                    ""
                                } else {
                                    ver.substring(i, i2).trim()
                                }
                            }
                        }
                    }
                }

                // The sender's address is used only when no record supplied an IPv6 address and
                // the sender is IPv6; otherwise the value stays as found, possibly "".
                var strIpv6Address: String = ipv6Address
                if(strIpv6Address.isEmpty() && inetAddress is Inet6Address)
                    strIpv6Address = inetAddress.hostAddress

                // uuid and protocolVersion are empty here; mergeGateways fills them from an
                // "_ihsp" record with the same hostname.
                foundDevices += LowLevelMDnsHubDevice(hostname, "", "TRADFRI-Gateway", swVersion, "", ipv4Address, strIpv6Address)
            }
        }
    }
}

/** The kit helper as the TXT-record parsing above calls it, on the parsed value. */
private fun String.stripUnsafeChars(): String = stripUnsafeChars(this)

/** The byte builder's append as the IPv6 group above calls it. */
private fun ByteArrayOutputStream.append(bytes: ByteArray) = write(bytes)

/** DeviceUtils2's hex parser as the IPv6 group above calls it, on the parser instance. */
private fun DeviceUtils2.decodeHexAlt(str: String): ByteArray = DeviceUtils2.decodeHexAlt(this, str)
