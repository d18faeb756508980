/*
 * Stateless singleton with type-based equals and a fixed hash. serializer() casts and returns a
 * value that SerializerFactory computes once and caches.
 */
package app.nav;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import shared.SerializerFactory;

@sn.e_2
public final class VerifyPhoneNumber
{
	public static final VerifyPhoneNumber INSTANCE = new VerifyPhoneNumber();

	public static final Lazy serializerLazy = LazyKt.lazy(
		LazyThreadSafetyMode.PUBLICATION,
		new SerializerFactory(13));

	@Override
	public final String toString()
	{
		return "VerifyPhoneNumber";
	}

	@Override
	public final int hashCode()
	{
		return -823235107;
	}

	@Override
	public final boolean equals(Object obj)
	{
		// True for the same reference or any other VerifyPhoneNumber; false for null and for other
		// types.
		return this == obj || (obj instanceof VerifyPhoneNumber);
	}

	public final kotlinx.serialization.KSerializer serializer()
	{
		return (sn.a_2) serializerLazy.getValue();
	}
}
