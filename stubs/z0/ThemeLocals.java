// Material3's theme locals as compiled code reads them through c1.u_2.j: the theme's colour scheme, seen as z0.o_2.
package z0;

import androidx.compose.material3.MaterialTheme;
import c1.LocalView;

final class ThemeLocals {
    static final LocalView colorScheme = composer -> new o_2(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
}
