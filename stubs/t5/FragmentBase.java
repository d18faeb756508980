// androidx.fragment's DialogFragment under its short name. showsDialog and cancelable are the two flags that
// DialogFragment.show's compiled form sets before its transaction (not dismissed, shown by this code); the served
// DialogFragment keeps its own, so here they only record that the fragment was shown that way.
package t5;

public abstract class FragmentBase extends androidx.fragment.app.DialogFragment {
    public boolean showsDialog;
    public boolean cancelable;
}
