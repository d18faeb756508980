/*
 * Stateless singleton that equals any instance of its own type and hashes to a constant. It lazily
 * obtains its serializer from ProvidedValueFactory.
 */
package app.nav;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@sn.e_2
public final class Welcome
{
	public static final Welcome INSTANCE = new Welcome();

	public static final Lazy serializerLazy = LazyKt.lazy(
		LazyThreadSafetyMode.PUBLICATION,
		new ProvidedValueFactory(2));

	@Override
	public final String toString()
	{
		return "Welcome";
	}

	@Override
	public final int hashCode()
	{
		return 533266213;
	}

	@Override
	public final boolean equals(Object obj)
	{
		return this == obj || (obj instanceof Welcome);
	}

	public final kotlinx.serialization.KSerializer serializer()
	{
		// After the first call, the cached value is returned without rerunning the factory.
		return (sn.a_2) serializerLazy.getValue();
	}
}
