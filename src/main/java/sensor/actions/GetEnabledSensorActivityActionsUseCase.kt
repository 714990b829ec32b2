package sensor.actions

import app.home3.ConfigRepository
import app.data.DataSource
import app.dispatch.TaskDispatcher
import app.devices5.DevicesRepository
import app.home3.FamilyAuthRepository
import app.home3.ScenesRepository
import app.state.StateStore
import app.tasks.BaseFeatureTask

/**
 * Both constructors call super(1, false) and fill the same three fields with different
 * dependencies.
 */
class GetEnabledSensorActivityActionsUseCase : BaseFeatureTask {
    val primaryDependency: Any
    val secondaryDependency: Any?
    val tertiaryDependency: Any?

    constructor(
        configRepo: ConfigRepository,
        dataSource: DataSource?,
        ikeaFamilyRepository: FamilyAuthRepository
    ) : super(1, false) {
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
    ) : super(1, false) {
        primaryDependency = devicesRepository
        secondaryDependency = scenesRepository
        tertiaryDependency = stateStore
    }

    /**
     * The block yields primaryDependency: a ConfigRepository or a DevicesRepository, depending on
     * the constructor used.
     */
    suspend fun execute(): Result<Any> =
        runCatchingIn(dispatcher as TaskDispatcher) { primaryDependency }
}
