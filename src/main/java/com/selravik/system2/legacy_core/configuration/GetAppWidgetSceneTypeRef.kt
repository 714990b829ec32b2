/*
 * Jackson type token for reading one ShortcutButtonWidgetData value from JSON.
 */
package com.selravik.system2.legacy_core.configuration

import com.fasterxml.jackson.core.type.TypeReference

class GetAppWidgetSceneTypeRef : TypeReference<ShortcutButtonWidgetData>()
