package scenes

/** A user scene (its name, icon and triggers), under the name Dispatcher2.clickPatternActions searches the scenes by. */
typealias Scene = scene.UserScene
