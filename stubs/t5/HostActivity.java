// androidx.fragment's FragmentActivity under its short name, as app.dispatch.SuspendTask shows a dialog on the
// ringing screen: getSupportFragmentManager gives the activity's own manager under the short name.
package t5;

public class HostActivity extends androidx.fragment.app.FragmentActivity {
    private FragmentManager manager;

    @Override
    public FragmentManager getSupportFragmentManager() {
        if (manager == null) {
            manager = new FragmentManager(super.getSupportFragmentManager());
        }
        return manager;
    }
}
