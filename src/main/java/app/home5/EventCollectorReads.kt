package app.home5

import app.home3.IkeaFamilyAuthRepository
import app.user.IkeaFamilyUser

/**
 * The signed-in member as the home's wallet collector (EventCollector) follows it: null while nobody is signed in
 * (a plain flow, so the collector can move its upstream to the task's dispatcher).
 */
internal val IkeaFamilyAuthRepository.walletState: kotlinx.coroutines.flow.Flow<IkeaFamilyUser?>
    get() = signedInUser

/** The member sign-in task the view model holds (its use case over the member auth repository). */
internal val HomeViewModel.walletSource: sensor.actions.GetEnabledSensorActivityActionsUseCase
    get() = ikeaSignUseCase

/** The member auth repository of the task's sign-in form (its third dependency). */
internal val sensor.actions.GetEnabledSensorActivityActionsUseCase.repository: Any?
    get() = tertiaryDependency
