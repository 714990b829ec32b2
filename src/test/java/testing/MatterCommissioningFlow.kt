package testing

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.ComposeTestRule
import app.threadnetwork.ThreadNetworkCredentials
import commissioning.CommissioningFlowActivity
import matter.bridge.BaseService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.hub.HubStandIn
import threadnetwork.PhoneThreadNetwork

/**
 * A phone and hub ready for Matter: the hub's Thread network is set up and connected with [dataset] (hex), and it is
 * the phone's preferred Thread network (Play services' Thread network stand-in).
 */
fun HubStandIn.sharesThreadNetworkWithPhone(dataset: String = "0e080000000000010000000300000f35060004001fffe0") {
    home.thread.put("operationalDataSet", dataset).put("configured", true).put("threadState", "threadConnected")
    PhoneThreadNetwork.clear()
    PhoneThreadNetwork.preferred = ThreadNetworkCredentials(0L, dataset.chunked(2) { it.toString().toInt(16).toByte() }.toByteArray(), 0L)
}

/**
 * Play services' commissioning flow as the phone runs it for [landing] (the Matter landing, which launched the flow
 * that the commissioning call handed back; this rule's composition runs meanwhile): the flow's screen (its stand-in, CommissioningFlowActivity) starts and binds
 * the app's commissioning service (BaseService, created as the system creates a bound service), which commissions the
 * device; the flow's result goes back to the activity. Returns the pairing code the flow was given.
 */
fun ComposeTestRule.runCommissioningFlow(landing: ComponentActivity): String? {
    val app = RuntimeEnvironment.getApplication()
    runUntil { waitForIdle(); shadowOf(landing).lastIntentSenderRequest != null }
    val request = shadowOf(landing).lastIntentSenderRequest
    val flow = generateSequence { shadowOf(app).nextStartedActivity }
        .first { it.component?.className == CommissioningFlowActivity::class.java.name }
    val service = Robolectric.buildService(BaseService::class.java).create().get()
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BaseService::class.java), service.onBind(flow))
    val screen = Robolectric.buildActivity(CommissioningFlowActivity::class.java, flow).setup().get()
    runUntil { screen.isFinishing }
    landing.activityResultRegistry.dispatchResult(request.requestCode, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    return flow.getStringExtra(CommissioningFlowActivity.EXTRA_ONBOARDING_PAYLOAD)
}
