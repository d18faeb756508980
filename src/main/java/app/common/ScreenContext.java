package app.common;

import app.navigation.BackNavigator;

/** The welcome screen's way back (its footer and system back) under the name the compiled welcome screen holds it by. */
public interface ScreenContext extends BackNavigator {
}
