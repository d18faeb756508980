/*
 * Stateless singleton compared by type and hashed to a fixed number. serializer() returns a value
 * that SerializerFactory builds once, on first use.
 */
package app.nav;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import shared.SerializerFactory;

@sn.e_2
public final class LocationSettings
{
	public static final LocationSettings INSTANCE = new LocationSettings();

	public static final Lazy serializerLazy = LazyKt.lazy(
		LazyThreadSafetyMode.PUBLICATION,
		new SerializerFactory(22));

	@Override
	public final String toString()
	{
		return "LocationSettings";
	}

	@Override
	public final int hashCode()
	{
		return 952372811;
	}

	@Override
	public final boolean equals(Object obj)
	{
		return this == obj || (obj instanceof LocationSettings);
	}

	public final kotlinx.serialization.KSerializer serializer()
	{
		// The first caller triggers the factory; later calls only read the stored result before
		// casting it to sn.a_2.
		return (sn.a_2) serializerLazy.getValue();
	}
}
