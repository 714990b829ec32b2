package matter.bridge;

import android.app.Service;

import Gg.b_2;

/**
 * Declares no members. Subclasses must satisfy both Service and b_2.
 */
public abstract class BaseService extends Service implements b_2 {
}
