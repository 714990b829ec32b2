package app.home3

/** The setting a config key names ([home.profile.FeatureKeys.fromKey]), under the name the config merge reads it by. */
internal fun home.profile.FeatureKeys.parse(key: String) = fromKey(key)
