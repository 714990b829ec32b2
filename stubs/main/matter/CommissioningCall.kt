// Stand-in for Play services' Matter commissioning calls (play-services-home), which the registry does not
// serve, under the shrunk name the commissioning screen builds its remote call by (k4.d_2): the call that runs on
// the connected commissioning module. Kind 9 (the commissioning screen's only kind) asks the module for the
// commissioning flow of the request it holds and completes the call's task with it.
package k4

import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.tasks.TaskCompletionSource
import F5.MatterCommissioningClient

class d_2(private val argument: Any?, private val kind: Int) : RemoteCall<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(client: Any, source: Any) {
        val task = source as TaskCompletionSource<Any?>
        when (kind) {
            9 -> task.setResult((client as MatterCommissioningClient).commissionDevice(argument as E5.a_2))
            else -> throw IllegalArgumentException("No commissioning call of kind $kind")
        }
    }
}
