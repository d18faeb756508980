/*
 * Stateless singleton whose equals looks only at type and whose hash is a fixed literal.
 * serializer() returns a lazily created, cached SerializerFactory value.
 */
package app.nav;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import shared.SerializerFactory;

@sn.e_2
public final class Recordings
{
	public static final Recordings INSTANCE = new Recordings();

	/**
	 * The factory is not run at class load; the first getValue call triggers it.
	 */
	public static final Lazy serializerLazy = LazyKt.lazy(
		LazyThreadSafetyMode.PUBLICATION,
		new SerializerFactory(24));

	@Override
	public final String toString()
	{
		return "Recordings";
	}

	@Override
	public final int hashCode()
	{
		return 1250217525;
	}

	@Override
	public final boolean equals(Object obj)
	{
		return this == obj || (obj instanceof Recordings);
	}

	public final kotlinx.serialization.KSerializer serializer()
	{
		return (sn.a_2) serializerLazy.getValue();
	}
}
