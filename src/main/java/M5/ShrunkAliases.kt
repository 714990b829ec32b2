package M5

/** Shrunk Play services location names (com.google.android.gms.location). */

/** The fused location client (LocationUpdateListener's lazily obtained client; obfuscated-names: M5.a_2). */
typealias a_2 = com.google.android.gms.location.FusedLocationProviderClient
