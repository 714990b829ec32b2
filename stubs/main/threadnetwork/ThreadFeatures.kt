// Stand-in for Play services' Thread network library (com.google.android.gms:play-services-threadnetwork),
// which the registry does not serve. The recovered code names the library's public classes under the package
// app.threadnetwork. This is the API feature a Thread network call asks Play services for (TaskApiCall's
// features): the service must offer it for the call to run.
package app.threadnetwork

import com.google.android.gms.common.Feature

object ThreadFeatures {
    @JvmField
    val THREAD = Feature("thread_network", 1L)
}
