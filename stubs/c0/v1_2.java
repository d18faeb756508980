// Compose foundation-layout's WindowInsets under its short name, as compiled-Compose Java passes a top bar's insets.
package c0;

public interface v1_2 extends androidx.compose.foundation.layout.WindowInsets {
}
