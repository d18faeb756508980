// Plain stand-in for a popup's content block as compiled-Compose Java renders it (a merged class's library branch): the
// dismiss callback, the composer and the changed flags.
package overlay;

public interface PopupScope {
    Object render(functions.ZeroArgFunction onDismiss, runtime.Composer composer, int changed);
}
