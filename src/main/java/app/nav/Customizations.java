/*
 * Stateless singleton: equality is decided by type, the hash is a literal, and serializer()
 * returns the lazily computed SerializerFactory result.
 */
package app.nav;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import shared.SerializerFactory;

@sn.e_2
public final class Customizations
{
	public static final Customizations INSTANCE = new Customizations();

	/**
	 * The Lazy is created when the class loads, but the factory only runs at the first getValue
	 * call.
	 */
	public static final Lazy serializerLazy = LazyKt.lazy(
		LazyThreadSafetyMode.PUBLICATION,
		new SerializerFactory(19));

	@Override
	public final String toString()
	{
		return "Customizations";
	}

	@Override
	public final int hashCode()
	{
		return -1670062317;
	}

	@Override
	public final boolean equals(Object obj)
	{
		return this == obj || (obj instanceof Customizations);
	}

	public final kotlinx.serialization.KSerializer serializer()
	{
		return (sn.a_2) serializerLazy.getValue();
	}
}
