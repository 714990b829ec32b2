package app.ui2

import app.region2.LanguageCallbacks
import com.selravik.system2.data.model.dto.region.RegionLanguageDTO

/**
 * The consent topic's accept button hands the shown language (RegionScreens.showInventoryTopic): the version
 * accepted is that language's document version, which [LanguageCallbacks.onVersion] stores.
 */
fun LanguageCallbacks.onVersion(language: RegionLanguageDTO?) = onVersion(language?.version)
