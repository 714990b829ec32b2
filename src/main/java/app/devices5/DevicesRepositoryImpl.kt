package app.devices5

/** The devices repository's implementation ([DeviceRepository]) under the name the home facade casts it to. */
typealias DevicesRepositoryImpl = DeviceRepository
