package app.mdns

/**
 * Represents a single answer entry in a DNS response.
 *
 * @property name The name of the answer.
 * @property domainName The domain name entries of this answer.
 * @property txt The TXT record associated with this answer.
 */
data class DnsAnswer(
    val name: String,
    val domainName: List<String>,
    val txt: String,
)
