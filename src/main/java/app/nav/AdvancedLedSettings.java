/*
 * Stateless singleton that NavigationAction hands to the controller call for action 3. Equality is
 * by type, the hash is a fixed constant, and its serializer is created on first request.
 */
package app.nav;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import shared.SerializerFactory;

@sn.e_2
public final class AdvancedLedSettings
{
	public static final AdvancedLedSettings INSTANCE = new AdvancedLedSettings();

	public static final Lazy serializerLazy = LazyKt.lazy(
		LazyThreadSafetyMode.PUBLICATION,
		new SerializerFactory(15));

	@Override
	public final String toString()
	{
		return "AdvancedLedSettings";
	}

	@Override
	public final int hashCode()
	{
		return 329500057;
	}

	@Override
	public final boolean equals(Object obj)
	{
		return this == obj || (obj instanceof AdvancedLedSettings);
	}

	public final kotlinx.serialization.KSerializer serializer()
	{
		// The cast throws ClassCastException if the lazily built factory value is not an sn.a_2.
		return (sn.a_2) serializerLazy.getValue();
	}
}
