package app.dashboard2

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.bootstrap.AppStartup
import kotlinx.coroutines.flow.map

/**
 * Whether the dashboard still connects to its hub (DashboardViewModel2.getConnecting, which the home
 * tab's title reads): true until the hub repository holds the loaded home's hub (its
 * connectionState, null until then), false once it does.
 */
fun hubConnecting(startup: AppStartup): LiveData<Boolean> =
    startup.hubRepo.connectionState.map { it == null }.asLiveData()
