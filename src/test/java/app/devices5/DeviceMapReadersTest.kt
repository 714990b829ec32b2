package app.devices5

import android.content.Context
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.connectedDevices

/**
 * Devices the hub adds and removes while the device list's collectors, on other threads (the app's scope runs on
 * Dispatchers.Default), still read the map they were sent: each collector gets the last list, none fails on a map
 * changed under it.
 */
@RunWith(AppProcessRunner::class)
class DeviceMapReadersTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun collectorsGetTheLastListWhileDevicesComeAndGo() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val home = hub.home
            val template = home.devices.values.first()
            // A large home makes each read long.
            repeat(300) { home.devices["s$it"] = template.deepCopy().put("id", "s$it") }
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val devices = app.connectedDevices(hub, preferences, scope)
            val before = withTimeout(20_000) { devices.combinedState.first { it.isNotEmpty() } }.map { it.id }
            val readers = List(8) { scope.async { devices.combinedState.first { list -> list.any { it.id == "last" } } } }
            for (id in List(30) { "n$it" } + "last") {
                home.devices[id] = template.deepCopy().put("id", id)
                home.onEvent(home.event("deviceAdded", home.devices.getValue(id)))
                if (id != "last") home.removeDevice(id)
            }

            val lists = withTimeout(20_000) { readers.awaitAll() }
            lists.forEach { list -> assertEquals(before + "last", list.map { it.id }) }
            devices.hubRepository.getActiveConnection()?.webSocketConnection?.stop()
            scope.cancel()
        }
    }
}
