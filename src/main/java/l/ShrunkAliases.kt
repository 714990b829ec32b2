package l

// Shrunk AppCompat names as the given lines write them (shared/obfuscated-names.tsv).

/** l.h_2 = AppCompatActivity (the activity an in-app update flow is started from). */
typealias h_2 = androidx.appcompat.app.AppCompatActivity
