package app.home

import app.home3.VirtualHomeRepository

/**
 * Fetches the user's virtual (cloud) home again and stores it in the repository's state; the
 * settings reload it after a hub update. A failed call comes back as a failed Result.
 */
class FetchVirtualHome(private val repository: VirtualHomeRepository) {
    suspend operator fun invoke() = runCatching { repository.fetchVirtualHomeOrNull() }
}
