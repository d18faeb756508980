// Compose's Modifier under the name compiled-Compose Java declares it by (package ui); modifier.ModifierChain is one.
package ui;

public interface Modifier extends androidx.compose.ui.Modifier {
}
