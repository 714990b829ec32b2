package app.ui.compose5

// The library-copy function of ChannelUtils.kt (DataStore's migration runner: the data migrations applied
// inside the store's first update, then their clean-ups), kept for reference, not compiled: no app file calls it, and
// Migration / MigrationRunner are shrunk names of that library's classes.

private class ChannelUtilsLibraryCopies {
/**
 * Lets [runner] apply the [migrations], then runs every clean-up step registered meanwhile.
 * All clean-ups run even if some fail; the first failure is rethrown with the later ones suppressed.
 */
suspend fun invokeAllCollectingErrors(
    migrations: List<Migration>,
    runner: MigrationRunner
) {
    val cleanUps = mutableListOf<suspend () -> Unit>()
    // Clean-ups are registered only while execute runs and run after it returns, in registration
    // order; if execute throws, none run.
    runner.execute {
        migrations.forEach { migration -> migration.register(cleanUps) }
    }

    val exceptions = mutableListOf<Throwable>()
    cleanUps.forEach { fn ->
        try {
            fn()
        } catch (e: Throwable) {
            exceptions.add(e)
        }
    }

    // With three failures, the first is thrown carrying the second and third as suppressed.
    if (exceptions.isNotEmpty()) {
        val first = exceptions.first()
        exceptions.drop(1).forEach { first.addSuppressed(it) }
        throw first
    }
}
}
