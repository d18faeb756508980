package app.nav;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Stateless graph route; equality is by type alone, so the hash is a fixed constant.
 */
@sn.e_2
public final class OnboardingGraph
{
	public static final OnboardingGraph INSTANCE = new OnboardingGraph();

	/**
	 * Created lazily; concurrent first calls may each run the factory, and one result is kept.
	 */
	public static final Lazy serializerLazy = LazyKt.lazy(
		LazyThreadSafetyMode.PUBLICATION,
		new ProvidedValueFactory(3));

	@Override
	public final String toString()
	{
		return "OnboardingGraph";
	}

	@Override
	public final int hashCode()
	{
		return 1487812103;
	}

	@Override
	public final boolean equals(Object obj)
	{
		return this == obj || (obj instanceof OnboardingGraph);
	}

	public final kotlinx.serialization.KSerializer serializer()
	{
		return (sn.a_2) serializerLazy.getValue();
	}
}
