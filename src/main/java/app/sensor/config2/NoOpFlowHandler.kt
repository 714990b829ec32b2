package app.sensor.config2

import app.services.AppServices
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Shared flow handler that returns the IO dispatcher. */
val NoOpFlowHandler: AppServices.() -> CoroutineDispatcher = { Dispatchers.IO }
