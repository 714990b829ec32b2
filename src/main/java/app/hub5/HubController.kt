/*
 * Keeps a HubRepository on a BaseFeatureTask built with the arguments 1 and false.
 */
package app.hub5

import app.home3.HubRepository
import app.usecase.BaseFeatureTask
import kotlin.time.Duration.Companion.seconds

class HubController(val hubRepository: HubRepository) : BaseFeatureTask(1, false) {

    companion object {
        private val scanDuration = 30.seconds
    }
}
