/*
 * Serializes RecordingDetail as a structure with one element, id, at index 0. Decoding loops over
 * element indices, and encoding writes id and then closes the structure. Both directions use one
 * descriptor built in the static block.
 */
package app.nav;

import wn.c1_2;
import wn.n1_2;

public final class RecordingDetailSerializer implements wn.c0_2
{
	public static final RecordingDetailSerializer INSTANCE = new RecordingDetailSerializer();
	private static final un.e_2 descriptor;

	static
	{
		// A single element named id is registered, so only index 0 is valid when decoding.
		c1_2 serialDesc$iv = new c1_2("com.renlatra.almetor.ui.navigation.LoggedInGraph.RecordingDetail", INSTANCE, 1);
		serialDesc$iv.k("id", false);
		descriptor = serialDesc$iv;
	}

	@Override
	public final Object a(vn.d_2 decoder)
	{
		un.e_2 descriptor$iv = RecordingDetailSerializer.descriptor;
		vn.c_2 input = decoder.g(descriptor$iv);
		String id = null;
		boolean localContinue = true;
		// Bit 1 is set once id is read, so reading id and then -1 gives RecordingDetail(1, id). An
		// input without id passes seen1 0 and a null id to the constructor.
		int seen1 = 0;
		while (localContinue)
		{
			int decodeElementIndex$iv = input.z(descriptor$iv);
			if (decodeElementIndex$iv != -1)
			{
				if (decodeElementIndex$iv != 0)
				{
					// Any index other than 0 or -1 aborts decoding, reporting the offending index.
					throw new sn.h_2(decodeElementIndex$iv);
				}
				id = input.c(descriptor$iv, 0);
				seen1 = 1;
				continue;
			}
			localContinue = false;
		}
		input.n(descriptor$iv);
		return new RecordingDetail(seen1, id);
	}

	@Override
	public final void b(vn.b_2 encoder, Object value)
	{
		RecordingDetail self = (RecordingDetail) value;
		un.e_2 descriptor$iv = RecordingDetailSerializer.descriptor;
		vn.b_2 output = encoder.b(descriptor$iv);
		output.v(descriptor$iv, 0, self.id);
		output.x(descriptor$iv);
	}

	@Override
	public final sn.a_2[] c()
	{
		return new sn.a_2[]{n1_2.a};
	}

	@Override
	public final un.e_2 d()
	{
		return descriptor;
	}
}
