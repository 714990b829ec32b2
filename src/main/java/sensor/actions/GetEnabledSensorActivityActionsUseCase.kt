package sensor.actions

import app.action.ConfigRepository
import app.data.DataSource
import app.home3.DevicesRepository
import app.home3.IkeaFamilyAuthRepository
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
     * The block yields primaryDependency: a ConfigRepository or a DevicesRepository, depending on
     * the constructor used.
     */
    suspend fun execute(): Result<Any> =
        execute { primaryDependency }
}
