package app.devices

import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.TaskApiCall

/**
 * The builder of a Play services call (TaskApiCall) under the name the Thread network calls
 * (app.matter.ThreadCredentialsRepository) start from; the call's client and result are as the
 * service hands them.
 */
object RequestBuilder {
    fun builder(): TaskApiCall.Builder<Api.AnyClient, Any?> = TaskApiCall.builder()
}
