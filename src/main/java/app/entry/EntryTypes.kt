package app.entry

/** The key of an app.map.HashArrayMap entry: any object, null included; equality by equals. */
typealias EntryKey = Any

/** The value of an app.map.HashArrayMap entry: any object. */
typealias EntryValue = Any
