package texttags

/** Test tags of the hub details texts: the serial number, and the IP address row's label and value. */
object HubTextTags {
    const val SerialNumber = "hub_serial_number"
    const val IpAddressLabel = "hub_ip_address_label"
    const val IpAddressValue = "hub_ip_address_value"
}
