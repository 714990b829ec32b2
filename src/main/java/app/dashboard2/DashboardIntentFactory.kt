package app.dashboard2

import android.content.Context
import android.content.Intent
import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity

object DashboardIntentFactory {

    fun createIntent(
        context: Context,
        openEnergy: Boolean = false,
        ikeaQrCode: String? = null,
        voiceDeviceId: String? = null,
        showWidgetId: Int? = null,
        manualPairingCode: String? = null,
    ): Intent {
        val intent = Intent(context, DashboardActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK clears the existing task, so the dashboard becomes its only
            // activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("goEnergyTab", openEnergy)
            // Null arguments add no extra, so the receiver sees the key as absent.
            ikeaQrCode?.let {
                putExtra("extra_ikea_qr", it)
            }
            voiceDeviceId?.let {
                putExtra("deviceId", it)
            }
            showWidgetId?.let {
                putExtra("appWidgetId", it)
            }
            manualPairingCode?.let {
                // Key matches the Google Play services Matter manual pairing code extra.
                putExtra("com.google.android.gms.home.matter.EXTRA_MANUAL_PAIRING_CODE", it)
            }
        }
        return intent
    }


    /**
     * [createIntent] in the start's form (StartActivity's dispatch, DispatchLambda kind 1): the
     * launch's data string (a scanned QR code), the device a voice assistant names, the widget being
     * set up and a Matter pairing code; the energy tab is not opened.
     */
    fun createIntent(
        context: Context,
        dataString: String?,
        deviceId: String?,
        appWidgetId: Int?,
        pairingCode: String?,
    ): Intent = createIntent(
        context,
        ikeaQrCode = dataString,
        voiceDeviceId = deviceId,
        showWidgetId = appWidgetId,
        manualPairingCode = pairingCode,
    )
}
