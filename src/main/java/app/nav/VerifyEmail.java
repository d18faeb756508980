/*
 * Stateless singleton whose serializer comes once from a ProvidedValueFactory. Any VerifyEmail
 * equals any other, and all share one hash.
 */
package app.nav;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@sn.e_2
public final class VerifyEmail
{
	public static final VerifyEmail INSTANCE = new VerifyEmail();

	/**
	 * PUBLICATION may let racing threads each run the factory, but only the first stored value is
	 * returned.
	 */
	public static final Lazy serializerLazy = LazyKt.lazy(
		LazyThreadSafetyMode.PUBLICATION,
		new ProvidedValueFactory(1));

	@Override
	public final String toString()
	{
		return "VerifyEmail";
	}

	@Override
	public final int hashCode()
	{
		return -1844838170;
	}

	@Override
	public final boolean equals(Object obj)
	{
		return this == obj || (obj instanceof VerifyEmail);
	}

	public final kotlinx.serialization.KSerializer serializer()
	{
		return (sn.a_2) serializerLazy.getValue();
	}
}
