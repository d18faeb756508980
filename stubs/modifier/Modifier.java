// Compose's Modifier under the name compiled-Compose Java declares it by; the modifiers the stand-ins build are one.
package modifier;

public interface Modifier extends androidx.compose.ui.Modifier {
}
