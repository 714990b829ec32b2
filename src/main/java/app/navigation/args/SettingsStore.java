package app.navigation.args;

import android.content.Context;

/**
 * What view models that need the application's context are handed: IkeaApplication implements it,
 * and they read applicationContext from it.
 */
public interface SettingsStore {
    Context getApplicationContext();
}
