package sensor.actions

import app.action.ConfigRepository
import app.data.DataSource
import app.home3.DevicesRepository
import app.home3.IkeaFamilyAuthRepository
import app.suspend.jobs.FamilySignInUrlBuilder
import app.home3.ScenesRepository
import app.state.StateStore
import app.tasks.BaseFeatureTask

/**
 * Both constructors call super() and fill the same three fields with different
 * dependencies.
 */
class GetEnabledSensorActivityActionsUseCase : BaseFeatureTask {
    val primaryDependency: Any
    val secondaryDependency: Any?
    val tertiaryDependency: Any?

    constructor(
        configRepo: ConfigRepository,
        dataSource: DataSource?,
        ikeaFamilyRepository: IkeaFamilyAuthRepository
    ) : super() {
        // secondaryDependency and tertiaryDependency can be null only through dataSource or
        // stateStore.
        primaryDependency = configRepo
        secondaryDependency = dataSource
        tertiaryDependency = ikeaFamilyRepository
    }

    constructor(
        devicesRepository: DevicesRepository,
        scenesRepository: ScenesRepository,
        stateStore: StateStore?
    ) : super() {
        primaryDependency = devicesRepository
        secondaryDependency = scenesRepository
        tertiaryDependency = stateStore
    }

    /**
     * The config form (the member sign-in's, holding the sign-in repository) yields the member
     * sign-in page's address (FamilySignInUrlBuilder); the devices form its DevicesRepository.
     */
    suspend fun execute(): Result<Any> =
        execute { if (tertiaryDependency is IkeaFamilyAuthRepository) FamilySignInUrlBuilder(this).build() else primaryDependency }
}
