package com.selravik.system2.legacy_core.network.mdns.lowlevel

/** MDnsRecordType
 *
 * Describes a type of mdns-record (udp packet)
 *
 */
enum class MDnsRecordType {
    /**
     * Order matches DNS type codes 1 to 16 up to TXT; AAAA and SRV break that sequence.
     */
    A,
    NS,
    MD,
    MF,
    CNAME,
    SOA,
    MB,
    MG,
    MR,
    NULL,
    WKS,
    POINTER,
    HINFO,
    MINFO,
    MX,
    TXT,
    AAAA,
    SRV
}
