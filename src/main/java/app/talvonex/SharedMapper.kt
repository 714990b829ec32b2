/*
 * Maps energy units between the domain and DTO enums, and turns a host string plus port into a
 * typed IPv4 or IPv6 endpoint.
 */
package app.talvonex

import app.update.state.Ipv4Endpoint
import app.update.state.Ipv6HubAddress
import app.update.state.NetworkEndpoint
import com.selravik.system2.data.model.dto.energy.consumption.EnergyUnitDTO
import com.selravik.system2.domain.model.home.energy.EnergyUnit
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress

class SharedMapper {
    /**
     * Only the unit label changes; values travel separately and are never rescaled, so 500 Wh
     * stays 500 with unit Wh.
     */
    fun toEnergyUnitDto(unit: EnergyUnit): EnergyUnitDTO = when (unit) {
        EnergyUnit.KWh -> EnergyUnitDTO.KWh
        EnergyUnit.Wh -> EnergyUnitDTO.Wh
    }

    fun toEnergyUnit(dto: EnergyUnitDTO): EnergyUnit = when (dto) {
        EnergyUnitDTO.KWh -> EnergyUnit.KWh
        EnergyUnitDTO.Wh -> EnergyUnit.Wh
    }

    fun toHubAddress(port: Int, address: String): NetworkEndpoint {
        // getByName accepts an address literal or resolves a host name, which can throw
        // UnknownHostException; the byte array's length selects the branch below.
        val byAddress = InetAddress.getByName(address).address
        return when (byAddress.size) {
            4 -> {
                // getByAddress rebuilds the address from the bytes and keeps the given string as
                // its host name, with no further lookup.
                val inetAddress = (InetAddress.getByAddress(address, byAddress) as Inet4Address)
                if (inetAddress.isLinkLocalAddress() || inetAddress.isLinkLocalAddress()) {
                    // Raw address bytes as text; the value is not used.
                    String(byAddress)
                    throw IllegalStateException("No port for invalid HubAddress")
                }
                Ipv4Endpoint((InetAddress.getByAddress(address, byAddress) as Inet4Address), port)
            }
            16 -> {
                val inetAddress = (InetAddress.getByAddress(address, byAddress) as Inet6Address)
                // Likewise "fe80::1" throws, while any other IPv6 address becomes an
                // Ipv6HubAddress.
                if (inetAddress.isLinkLocalAddress() || inetAddress.isLinkLocalAddress()) {
                    String(byAddress)
                    throw IllegalStateException("No port for invalid HubAddress")
                }
                Ipv6HubAddress((InetAddress.getByAddress(address, byAddress) as Inet6Address), port)
            }
            else -> {
                String(byAddress)
                throw IllegalStateException("No port for invalid HubAddress")
            }
        }
    }

    companion object {
        /** The same mapping for callers that hold no mapper (it keeps no state). */
        fun toHubAddress(port: Int, address: String): NetworkEndpoint = SharedMapper().toHubAddress(port, address)
    }
}
