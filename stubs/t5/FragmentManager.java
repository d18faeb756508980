// androidx.fragment's FragmentManager under its short name: hands each call on to the activity's manager (real).
package t5;

import java.util.List;

import androidx.fragment.app.Fragment;

public final class FragmentManager extends androidx.fragment.app.FragmentManager {
    public final androidx.fragment.app.FragmentManager real;

    public FragmentManager(androidx.fragment.app.FragmentManager real) {
        this.real = real;
    }

    @Override
    public Fragment findFragmentByTag(String tag) {
        return real.findFragmentByTag(tag);
    }

    @Override
    public List<Fragment> getFragments() {
        return real.getFragments();
    }
}
