package client

import android.os.IInterface
import threadnetwork.ThreadNetworkClient

/** Play services' Thread network client (its stand-in) under the name the recovered Thread network call (scenes.util.SceneCardUtils) reads it by. */
typealias CallbackRequest = ThreadNetworkClient

/** The client's connected service interface (its getService), under the shrunk name the call reads it by. */
fun ThreadNetworkClient.stub(): IInterface = getService()
