package app.lanrovik

/** Show why the remote is offline (the status panel's offline item). */
data object ShowOfflineHelp : ShortcutItemBase()

/** Show how to update the remote (the status panel's update-needed item). */
data object ShowRemoteUpdateHelp : ShortcutItemBase()

/** Show that the remote is updating (the status panel's updating item). */
data object ShowUpdatingHelp : ShortcutItemBase()
