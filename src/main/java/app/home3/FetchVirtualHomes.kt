/*
 * Lists virtual homes by passing the supplied API's result back unchanged, with no filtering.
 */
package app.home3

import com.selravik.system2.data.model.dto.energy.consumption.VirtualHomeDTO
import com.selravik.system2.data.source.api.home.VirtualHomeAPI

class FetchVirtualHomes {
    suspend operator fun invoke(api: VirtualHomeAPI): List<VirtualHomeDTO> {
        return api.getVirtualHomes()
    }
}
