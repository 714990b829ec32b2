package app.ui.compose5

import java.security.SecureRandom
import java.util.Random

/**
 * Builds a random 128-character string from URL-safe unreserved characters.
 */
fun generateCodeVerifier(): String {
    // This is typed as Random, but the instance is SecureRandom, so every character comes from a
    // cryptographically strong source rather than a seeded, predictable one.
    val random: Random = SecureRandom()
    // There are 66 characters: letters, digits and "-._~". None of them needs escaping in a URL.
    val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~".toCharArray()
    // The capacity matches the final length, so the list never has to grow.
    val list = ArrayList<Char>(128)
    // Each of the 128 picks is a uniform index from 0 to 65. That gives about 6.04 bits per
    // character, or roughly 773 bits in total.
    for (i in 0 until 128) {
        list.add(chars[random.nextInt(chars.size)])
    }
    // Joining with an empty separator yields exactly 128 characters with no delimiters.
    return list.joinToString("")
}
