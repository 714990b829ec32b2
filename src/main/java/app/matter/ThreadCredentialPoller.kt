/*
 * Provides the loop that handleLauncherResult runs inside a 120-second timeout to wait for the
 * hub's Thread config to change.
 */
package app.matter

import app.matter2.ThreadCredentials
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

// Re-reads the hub's thread config every five seconds until a configured one with another dataset shows up.
internal suspend fun pollThreadCredentials(
    updatedThreadCredentials: Ref.ObjectRef<ThreadCredentials?>,
    existingThreadCredentials: ThreadCredentials?,
    threadCredentialsRepository: ThreadCredentialsRepository
) {
    // Ends only through the break below or through cancellation, which delay honours.
    while (true) {
        delay(5.seconds)
        // A failed fetch stores null, and the loop goes on.
        updatedThreadCredentials.element =
            threadCredentialsRepository.fetchThreadCredentials()
        val threadCredentials: ThreadCredentials? = updatedThreadCredentials.element
        if (threadCredentials != null && true == threadCredentials.isConfigured) {
            // A null existing config makes any dataset count as changed.
            if (threadCredentials.activeDataset != existingThreadCredentials?.activeDataset) {
                break
            }
        }
    }
}
