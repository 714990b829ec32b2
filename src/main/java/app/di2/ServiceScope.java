package app.di2;

import timber.log.Timber;

/**
 * Declares no members of its own; everything comes from Timber.DebugTree.
 */
public final class ServiceScope extends Timber.DebugTree {
}
