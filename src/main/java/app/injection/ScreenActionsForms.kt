package app.injection

// The first-form names ScreenActions reads on the feature keys and the family storage.

/** The config key of [payload] (the feature keys' toKey). */
internal fun home.profile.FeatureKeys.keyFor(payload: systemconfig.SettingsPayload) = toKey(payload)

/** The stored family access (its token), as the storage holds it now. */
internal fun app.data.storage.IkeaFamilyStorage.readAccessData() = ikeaFamilyAccessData
