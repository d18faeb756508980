/*
 * Stateless singleton whose equals accepts any Contacts instance and whose hash is constant. Its
 * serializer is obtained once from SerializerFactory and then reused.
 */
package app.nav;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import shared.SerializerFactory;

@sn.e_2
public final class Contacts
{
	public static final Contacts INSTANCE = new Contacts();

	public static final Lazy serializerLazy = LazyKt.lazy(
		LazyThreadSafetyMode.PUBLICATION,
		new SerializerFactory(18));

	@Override
	public final String toString()
	{
		return "Contacts";
	}

	@Override
	public final int hashCode()
	{
		return 1207383718;
	}

	@Override
	public final boolean equals(Object obj)
	{
		return this == obj || (obj instanceof Contacts);
	}

	public final kotlinx.serialization.KSerializer serializer()
	{
		// Every call after the first returns the cached object without running the factory again.
		return (sn.a_2) serializerLazy.getValue();
	}
}
