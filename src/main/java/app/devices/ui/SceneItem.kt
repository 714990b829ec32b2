/*
 * Holds display data for one scene row together with its UserScene.
 */
package app.devices.ui

import scene.UserScene

data class SceneItem(
  val title: String,
  val icon: String,
  val description: String?,
  val badgeColors: List<*>,
  val scene: UserScene
)
