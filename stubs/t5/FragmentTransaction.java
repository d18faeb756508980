// androidx.fragment's FragmentTransaction (a back-stack record) under its short name, as DialogFragment.show's compiled
// form fills it: add(container, fragment, tag), then commit(allowStateLoss, plain commit) hands it to the manager.
package t5;

public final class FragmentTransaction {
    private final androidx.fragment.app.FragmentTransaction transaction;
    public boolean reorderingAllowed;

    public FragmentTransaction(FragmentManager manager) {
        this.transaction = manager.real.beginTransaction();
    }

    public FragmentTransaction add(int containerViewId, FragmentBase fragment, String tag) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    public int commit(boolean allowStateLoss, boolean plainCommit) {
        transaction.setReorderingAllowed(reorderingAllowed);
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
