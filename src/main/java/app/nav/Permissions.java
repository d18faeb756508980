package app.nav;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import shared.SerializerFactory;

/**
 * Stateless route object; all instances are equal by type and hash to one fixed value.
 */
@sn.e_2
public final class Permissions
{
	public static final Permissions INSTANCE = new Permissions();

	/**
	 * Built on first use; under PUBLICATION duplicate construction is possible, with one result
	 * kept.
	 */
	public static final Lazy serializerLazy = LazyKt.lazy(
		LazyThreadSafetyMode.PUBLICATION,
		new SerializerFactory(23));

	@Override
	public final String toString()
	{
		return "Permissions";
	}

	@Override
	public final int hashCode()
	{
		return -90760879;
	}

	@Override
	public final boolean equals(Object obj)
	{
		return this == obj || (obj instanceof Permissions);
	}

	public final kotlinx.serialization.KSerializer serializer()
	{
		return (sn.a_2) serializerLazy.getValue();
	}
}
