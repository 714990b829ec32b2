package app.dispatch

/** The home's music source (ActionDispatcher kind 12 looks a music item's title up in it): the facade's music repository. */
internal val app.flow3.SmartHomeFacade.musicState: app.devices5.HomeStateCollector
    get() = musicRepository

/** The home's music as the hub last reported it (its playlists and favourites); null before it is loaded. */
internal val app.devices5.HomeStateCollector.music: com.selravik.system2.data.model.dto.music.MusicDTO?
    get() = state.value
