package groups

/**
 * A group of items as app.ui2's ItemGroup.count() reads it: the dashboard's scene group (a device family's
 * devices, app.scenes.SceneGroup, which DeviceHelper also names ProductItemGroup).
 */
typealias ItemGroup = app.scenes.SceneGroup
