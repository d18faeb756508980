/*
 * Stateless singleton with a constant hash and type-based equals. It exposes a lazily built
 * serializer plus a public int constant named stable.
 */
package app.nav;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import shared.SerializerFactory;

@sn.e_2
public final class LoggedInGraph
{
	public static final LoggedInGraph INSTANCE = new LoggedInGraph();

	/**
	 * PUBLICATION lets concurrent first calls each run the factory, keeping only the value
	 * published first.
	 */
	public static final Lazy serializerLazy = LazyKt.lazy(
		LazyThreadSafetyMode.PUBLICATION,
		new SerializerFactory(14));

	public static final int stable = 8;

	@Override
	public final String toString()
	{
		return "LoggedInGraph";
	}

	@Override
	public final int hashCode()
	{
		return 236746331;
	}

	@Override
	public final boolean equals(Object obj)
	{
		return this == obj || (obj instanceof LoggedInGraph);
	}

	public final kotlinx.serialization.KSerializer serializer()
	{
		return (sn.a_2) serializerLazy.getValue();
	}
}
