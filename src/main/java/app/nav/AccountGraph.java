/*
 * Stateless singleton that NavigationAction passes to the navigation controller for action 12. All
 * instances compare equal and share one hash, and serializer() hands out a value that
 * SerializerFactory builds lazily.
 */
package app.nav;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import shared.SerializerFactory;

@sn.e_2
public final class AccountGraph
{
	public static final AccountGraph INSTANCE = new AccountGraph();

	/**
	 * PUBLICATION mode lets racing threads each run the factory, but every caller then sees the
	 * first value stored.
	 */
	public static final Lazy serializerLazy = LazyKt.lazy(
		LazyThreadSafetyMode.PUBLICATION,
		new SerializerFactory(10));

	@Override
	public final String toString()
	{
		return "AccountGraph";
	}

	@Override
	public final int hashCode()
	{
		return -732565107;
	}

	@Override
	public final boolean equals(Object obj)
	{
		return this == obj || (obj instanceof AccountGraph);
	}

	public final kotlinx.serialization.KSerializer serializer()
	{
		return (sn.a_2) serializerLazy.getValue();
	}
}
