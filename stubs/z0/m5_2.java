// Material3's typography local under its short name, as compiled code reads it through c1.u_2.j: the theme's
// Typography, seen as z0.l5_2.
package z0;

import androidx.compose.material3.MaterialTheme;
import c1.LocalView;

public final class m5_2 {
    public static final LocalView a = composer -> new l5_2(MaterialTheme.INSTANCE.getTypography(composer, 6));

    private m5_2() {}
}
