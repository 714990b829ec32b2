package app.hub

/**
 * The settings view model's hub information: the hub repository (its connection status, the
 * connected hub).
 */
typealias HubInfoUseCase = app.devices5.HubRepository

/**
 * The settings view model's hub device: the devices repository, whose primary device is the hub
 * with its firmware version, model and serial number.
 */
typealias HubUpdateUseCase = app.devices5.DeviceRepository

/*
 * The hub settings view model's (app.settings.ui.ObmeTixViewModel) stores, under the names it
 * imports them by.
 */

/** The hub's users (the current user and the hub's users list): the hub's user repository. */
typealias ConfigProvider = com.selravik.system2.legacy_core.integration.UserRepository

/** Whether Control anywhere is on: its settings store over the integrations. */
typealias DeviceStore = app.store.DeviceStore

/** Control anywhere's on/off requests over the integrations. */
typealias Repository = app.store.Repository

/** Control anywhere's state after a change, as statuses (the hub settings refresh the integrations on each). */
typealias ControlAnywhereRepository = app.store.StateMapper
