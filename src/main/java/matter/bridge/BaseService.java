package matter.bridge;

import android.app.Service;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Declares no members. Subclasses must satisfy both Service and b_2.
 */
public abstract class BaseService extends Service implements GeneratedComponentManager {
}
