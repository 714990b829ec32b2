package app.tokens;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class LocalSkapaColors {

   public static final ProvidableCompositionLocal<SkapaColors> localColors;
   
   static {
      // Built once during class initialisation; every reader shares this single key.
      ComponentFactory factory = ComponentFactory.INSTANCE;
      localColors = CompositionLocalKt.staticCompositionLocalOf(factory);
   }
}
