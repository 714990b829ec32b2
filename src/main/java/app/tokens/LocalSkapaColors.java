package app.tokens;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class LocalSkapaColors {

   public static final ProvidableCompositionLocal<SkapaColors> localColors;

   /** The palette in effect where it is read, for the Kotlin screens' `LocalSkapaColors.current` (see CurrentSkapaColors). */
   public static final CurrentSkapaColors current = CurrentSkapaColors.INSTANCE;
   
   static {
      // Built once during class initialisation; every reader shares this single key.
      ComponentFactory factory = ComponentFactory.INSTANCE;
      localColors = CompositionLocalKt.staticCompositionLocalOf(factory);
   }
}
