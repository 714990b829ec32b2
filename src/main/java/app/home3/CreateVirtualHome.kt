/*
 * Wraps one virtual-home creation call: the name given at construction goes through the supplied
 * API, and the returned id DTO is passed back unchanged.
 */
package app.home3

import com.selravik.system2.data.model.dto.energy.consumption.VirtualHomeIdDTO
import com.selravik.system2.data.model.dto.energy.consumption.VirtualHomeNameDTO
import com.selravik.system2.data.source.api.home.VirtualHomeAPI

class CreateVirtualHome(
    private val nameDto: VirtualHomeNameDTO,
) {
    suspend operator fun invoke(api: VirtualHomeAPI): VirtualHomeIdDTO {
        return api.createVirtualHome(nameDto)
    }
}
