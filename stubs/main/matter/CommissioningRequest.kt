// Stand-in for Play services' Matter commissioning request (play-services-home), which the registry does not
// serve, under the shrunk name the commissioning screen builds it by (E5.a_2): what to commission and where the
// device goes afterwards. The screen gives only the onboarding payload (the pairing code), a name hint and the
// app's commissioning service; the first three slots (the device's own details) stay empty there.
package E5

import android.content.ComponentName

/** A commissioning request; [commissioningService] is the app's service that puts the device on its own fabric. */
class a_2(
    val deviceInfo: Any?,
    val deviceDescriptor: Any?,
    val storeOwnership: Any?,
    val onboardingPayload: String?,
    val deviceNameHint: String?,
    val commissioningService: ComponentName?,
)
