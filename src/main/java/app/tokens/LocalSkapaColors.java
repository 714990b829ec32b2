package app.tokens;

import runtime.LocalKey;

public abstract class LocalSkapaColors {

   public static final LocalKey localColors;
   
   static {
      // Built once during class initialisation; every reader shares this single key.
      ComponentFactory factory = ComponentFactory.INSTANCE;
      localColors = new LocalKey(factory);
   }
}
