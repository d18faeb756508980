package app.component;

/**
 * Pairs a SwitchingProvider with an index. SwitchingProvider creates these with indices 0 to 3.
 */
public final class ProviderRef {

  	public final SwitchingProvider factory;

	public final int index;

	public ProviderRef(SwitchingProvider switchingProvider, int i) {
		index = i;
		factory = switchingProvider;
	}
}
