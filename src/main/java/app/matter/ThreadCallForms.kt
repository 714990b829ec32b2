package app.matter

import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.api.internal.TaskApiCall
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/*
 * Play services' call builder and client under the names the Thread network calls use
 * (ThreadCredentialsRepository): the features the call needs, the remote call that talks to the
 * service, the call's method key, and a read (kind 0) or write call on the client.
 */

internal fun <A : Api.AnyClient, R> TaskApiCall.Builder<A, R>.threadFeatures(features: Array<Feature>): TaskApiCall.Builder<A, R> =
    setFeatures(*features)

/** The app's remote calls take the client and the call's task source untyped. */
@Suppress("UNCHECKED_CAST")
internal fun <A : Api.AnyClient, R> TaskApiCall.Builder<A, R>.onResultListener(call: RemoteCall<*, *>): TaskApiCall.Builder<A, R> =
    run(call as RemoteCall<A, TaskCompletionSource<R>>)

internal fun <A : Api.AnyClient, R> TaskApiCall.Builder<A, R>.requestId(methodKey: Int): TaskApiCall.Builder<A, R> =
    setMethodKey(methodKey)

internal fun <A : Api.AnyClient, R> GoogleApi<*>.doRead(kind: Int, call: TaskApiCall<A, R>): Task<R> =
    if (kind == 0) doRead(call) else doWrite(call)
