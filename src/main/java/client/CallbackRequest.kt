package client

import android.os.IInterface
import com.google.android.gms.common.internal.BaseGmsClient

/** Play services' bound client (BaseGmsClient) under the name the recovered Thread network call (scenes.util.SceneCardUtils) reads it by. */
typealias CallbackRequest = BaseGmsClient<*>

/** The client's connected service interface (BaseGmsClient.getService), under the shrunk name the call reads it by. */
fun BaseGmsClient<*>.stub(): IInterface = service
