package com.selravik.system2.data.source.scan.mdns

/** The mDNS answer record types the scan decodes, each with its DNS type code (RFC 1035, RFC 3596). */
enum class MDnsRecordType(val typeCode: Int) {
    A(1),
    CNAME(5),
    PTR(12),
    TXT(16),
    AAAA(28)
}
