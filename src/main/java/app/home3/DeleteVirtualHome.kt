/*
 * Deletes the repository's current virtual home; with none held, returns null and makes no API
 * call.
 */
package app.home3

import com.selravik.system2.data.source.api.home.VirtualHomeAPI

class DeleteVirtualHome(
    private val owner: VirtualHomeRepository
) {
    suspend operator fun invoke(api: VirtualHomeAPI): Unit? {
        return owner.virtualHomeState.value?.let { api.deleteVirtualHome(it.virtualHomeId) }
    }
}
