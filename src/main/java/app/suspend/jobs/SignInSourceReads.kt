package app.suspend.jobs

import sensor.actions.GetEnabledSensorActivityActionsUseCase

/**
 * The config repository the use case holds first (its config form: configRepo), under the name the family sign-in
 * URL step reads it by (FamilySignInUrlBuilder casts it to ConfigRepository).
 */
internal val GetEnabledSensorActivityActionsUseCase.deviceRepository: Any get() = primaryDependency

/** The member sign-in repository the use case holds third (its config form: ikeaFamilyRepository). */
internal val GetEnabledSensorActivityActionsUseCase.ikeaFamilyRepository: Any? get() = tertiaryDependency

/**
 * Where the member sign-in hands its code back (the use case's second slot, which the graph leaves empty in its config
 * form, under the name the sign-in URL step reads): the auth-code receiver's link (IkeaAuthCodeReceiver, authority
 * ikeafamily), which IkeaFamilyAuthRepository's token exchange sends too, as it must be the one the page was opened with.
 */
internal object MemberSignInRedirect {
    const val ikeaFamilyUrlScheme = "ihs2://ikeafamily"
}

internal val GetEnabledSensorActivityActionsUseCase.sceneRepository: MemberSignInRedirect get() = MemberSignInRedirect
