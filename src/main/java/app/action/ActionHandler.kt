package app.action

/**
 * A screen action handed on as one callback: [handle] runs it (MusicPlayerMappings kinds 10 and 11
 * call it on the reference's receiver).
 */
fun interface ActionHandler {
    fun handle()
}
