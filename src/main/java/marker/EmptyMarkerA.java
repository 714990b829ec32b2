/*
 * Declares a CameraX Quirk with no members of its own.
 */
package marker;

import androidx.camera.core.impl.Quirk;

public class EmptyMarkerA implements Quirk {}
