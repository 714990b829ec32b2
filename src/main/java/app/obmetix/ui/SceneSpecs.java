package app.obmetix.ui;

public abstract class SceneSpecs {
   /**
    * Built once when the class loads and shared by every reader.
    */
   public static final S0.a_2 defaultSpec;

   static {
      SensorComposables content = SensorComposables.INSTANCE;
      defaultSpec = new S0.a_2(1422779065, content, false);
   }
}
