/*
 * Stateless singleton whose serializer comes lazily from ProvidedValueFactory. equals is true for
 * any instance of the class, and hashCode always returns the same literal.
 */
package app.nav;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@sn.e_2
public final class InviteFirstContact
{
	public static final InviteFirstContact INSTANCE = new InviteFirstContact();

	/**
	 * Thread races may run the factory twice under PUBLICATION, but all callers end up with one
	 * stored value.
	 */
	public static final Lazy serializerLazy = LazyKt.lazy(
		LazyThreadSafetyMode.PUBLICATION,
		new ProvidedValueFactory(6));

	@Override
	public final String toString()
	{
		return "InviteFirstContact";
	}

	@Override
	public final int hashCode()
	{
		return 77722720;
	}

	@Override
	public final boolean equals(Object obj)
	{
		return this == obj || (obj instanceof InviteFirstContact);
	}

	public final kotlinx.serialization.KSerializer serializer()
	{
		return (sn.a_2) serializerLazy.getValue();
	}
}
