package shortcutflow

/** The shortcut flow's fragment actions by kind (kind 9: the trigger success screen's Done), as ScreenContentLambda names them. */
typealias ShortcutCallback = app.scene.trigger2.FragmentActionRunner
