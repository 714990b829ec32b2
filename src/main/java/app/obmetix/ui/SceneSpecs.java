/*
 * Holds one shared composable lambda, created once in the static initializer, whose content is
 * SensorComposables.INSTANCE.
 */
package app.obmetix.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SceneSpecs {
   public static final ComposableLambdaImpl defaultSpec;

   static {
      SensorComposables content = SensorComposables.INSTANCE;
      // The second argument, false, marks this lambda as not tracked.
      defaultSpec = new ComposableLambdaImpl(1422779065, false, content);
   }
}
