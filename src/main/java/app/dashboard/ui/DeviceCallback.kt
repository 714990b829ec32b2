/*
 * Runs one of several unrelated callbacks, chosen by kind, with onResult and payload holding
 * whatever that branch casts them to. Depending on kind, it forwards a device id, resumes a
 * suspended coroutine with a computed value, stops a discovery scan, links ConstraintLayout
 * anchors, or evaluates an app update. None of the casts are checked against kind, so each caller
 * must pair a kind with the argument types its branch expects. DeviceItemContent builds kind 0
 * with a callback and a Device.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dashboard.ui

import app.ui2.DiscoveryHolder
import com.selravik.system2.legacy_core.model.Device
import java.util.Arrays
import timber.log.Timber
import androidx.constraintlayout.compose.ConstrainScope
import kotlinx.coroutines.CancellableContinuationImpl
import com.google.android.gms.internal.measurement.H1_2
import app.matter2.ThreadCredentials
import app.matter.ThreadCredentialsResult
import com.google.android.play.core.appupdate.AppUpdateInfo
import app.threadnetwork.ThreadNetworkCredentials
import app.hub.discovery2.ScanAndResolveListener
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class DeviceCallback(
    @JvmField val kind: Int,
    @JvmField val onResult: Any?,
    @JvmField val payload: Any?,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // Any kind other than 0, 1, 2, 4 or 5, including 3, falls to the else branch, which
        // expects p1 to be an AppUpdateInfo and payload a Continuation.
        when (kind) {
            0 -> {
                // p1 is ignored here, and onResult receives only the device's id, not the Device
                // itself.
                val id = (payload as Device).id
                (onResult as (Any?) -> Unit).invoke(id)
            }
            1 -> {
                val logger = Timber
                val network = onResult as ThreadCredentials
                logger.d(A4.m.l(network.operationalDataSet, " has been added to the known networks"))
                // The same operationalDataSet object is both logged above and stored as the
                // result's second field.
                val result = ThreadCredentialsResult(network, network.operationalDataSet)
                val continuation = payload as CancellableContinuationImpl<Any?>
                // The continuation is resumed only while it is active and isCompleted is false, so one
                // that has already finished is never resumed a second time.
                if (continuation.isActive && !continuation.isCompleted) {
                    continuation.resumeWith(Result.success(result))
                }
            }
            2 -> {
                val scanned = p1 as List<*>
                val found = scanned.any {
                    // The datasets are byte arrays, so Arrays.equals compares their contents
                    // rather than identity. An empty scanned list gives false, while a list
                    // holding one credential whose dataset bytes match payload's gives true.
                    Arrays.equals((it as ThreadNetworkCredentials).activeOperationalDataset.clone(), (payload as ThreadNetworkCredentials).activeOperationalDataset.clone())
                }
                val continuation = onResult as CancellableContinuationImpl<Any?>
                if (continuation.isActive && !continuation.isCompleted) {
                    continuation.resumeWith(Result.success(found))
                }
            }
            4 -> {
                (onResult as DiscoveryHolder).controller.stopDiscovery(payload as ScanAndResolveListener)
                Timber.d("ScanAndResolveUseCase::onServiceFound Stopping service discovery (on cancel)")
            }
            5 -> {
                val info = p1 as ConstrainScope
                val parent = info.parent
                info.end.linkTo(parent.end)
                val outFormat = onResult as String?
                info.start.linkTo(if (outFormat != null && outFormat.length != 0) payload as ConstraintLayoutBaseScope.VerticalAnchor else parent.end)
                info.top.linkTo(parent.top)
                info.width = A4.m.f(info.bottom, parent.bottom, 0f, 6, "preferWrap")
            }
            else -> {
                val info = p1 as AppUpdateInfo
                val availability = info.updateAvailability()
                val idx = listOf(2, 3).contains(availability)
                val priority = info.updatePriority()
                // An update counts as needed only when availability is 2 or 3 and priority is at
                // least 5. For example, availability 3 with priority 4 gives false, and
                // availability 2 with priority 5 gives true.
                val inLandscape = idx && priority >= 5
                Timber.d(
                    (
                        " App Update Status\n                                | available: " + (availability == 2) +
                            "\n                                | in progress: " + (availability == 3) +
                            "\n                                | priority :" + priority +
                            "\n                                | immediate allowed: " + info.isUpdateTypeAllowed(1) +
                            "\n                                | flexible allowed: " + info.isUpdateTypeAllowed(0) +
                            "\n                                | Update needed: " + inLandscape +
                            "\n                                "
                    ).trimIndent()
                )
                // The continuation gets yg.b_2 wrapping info when an update is needed, otherwise
                // the shared yg.a_2.a value.
                val status: yg.c_2 = if (inLandscape) yg.b_2(info) else yg.a_2.a
                (payload as kotlin.coroutines.Continuation<Any?>).resumeWith(Result.success(status))
            }
        }
    }
}
