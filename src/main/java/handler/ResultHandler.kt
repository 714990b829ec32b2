package handler

import com.google.android.gms.common.api.internal.RemoteCall

/**
 * Play services' RemoteCall (accept(client, completion source)) under the name the recovered Thread network call
 * (scenes.util.SceneCardUtils, handed to a TaskApiCall) implements it by; the client and source come in untyped.
 */
typealias ResultHandler = RemoteCall<Any, Any>
