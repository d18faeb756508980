// Compose foundation-layout's WindowInsetsHolder under a short name: g is the system bars' insets.
package c0;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import java.util.WeakHashMap;

public final class w1_2 {
    /** Read by compiled code only to start the holder's class up; nothing is kept in it. */
    public static final WeakHashMap w = new WeakHashMap<>();

    public final WindowInsets g;

    w1_2(WindowInsetsHolder holder) {
        g = holder.getSystemBars();
    }
}
