/*
 * Passes errorHandler to execute and, inside it, hands this flow and the home id to
 * ZenveVoPublisher, which reads the repo and energy fields.
 */
package app.suspend.jobs

import feature.BaseFeatureTask
import app.home3.HomeEnergyRepository
import app.home3.IkeaFamilyAuthRepository

class EnergyReceiverFlow(
    val repo: IkeaFamilyAuthRepository,
    val energy: HomeEnergyRepository,
) : BaseFeatureTask(1, false) {

    suspend fun observeHomeState(homeId: String) =
        execute(errorHandler) {
            ZenveVoPublisher(this@EnergyReceiverFlow, homeId).publish()
        }
}
