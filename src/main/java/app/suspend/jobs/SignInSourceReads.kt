package app.suspend.jobs

import sensor.actions.GetEnabledSensorActivityActionsUseCase

/**
 * The config repository the use case holds first (its config form: configRepo), under the name the family sign-in
 * URL step reads it by (FamilySignInUrlBuilder casts it to ConfigRepository).
 */
internal val GetEnabledSensorActivityActionsUseCase.deviceRepository: Any get() = primaryDependency

/** The member sign-in repository the use case holds third (its config form: ikeaFamilyRepository). */
internal val GetEnabledSensorActivityActionsUseCase.ikeaFamilyRepository: Any? get() = tertiaryDependency
