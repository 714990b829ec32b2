package app.container

/**
 * A holder's payload that hands on one repository (AddDevicesViewModel reads the region
 * repository through its SceneHub's payload).
 */
class RepositoryContainer(val repository: Any?)
