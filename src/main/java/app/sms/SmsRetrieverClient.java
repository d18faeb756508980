/*
 * Builds one shared API descriptor named "SmsRetriever.API" from a client key and an f_2(5)
 * instance, and passes it to the n_2 superclass together with e_2.j and m_2.c.
 */
package app.sms;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.api.h_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.m_2;
import com.google.android.gms.common.api.n_2;

import fe.f_2;

/**
 * Client bound to the {@code SmsRetriever.API}.
 */
public abstract class SmsRetrieverClient extends n_2 {

    private static final h_2 clientKey = new h_2();
    private static final a_2 retrieverApi = new f_2(5);
    private static final i_2 SMS_RETRIEVER_API =
            new i_2("SmsRetriever.API", retrieverApi, clientKey);

    public SmsRetrieverClient(Activity context) {
        // The Activity constructor passes the activity as both of the first two arguments; the
        // Context constructor below passes null as the second.
        super(context, context, SMS_RETRIEVER_API, e_2.j, m_2.c);
    }

    public SmsRetrieverClient(Context context) {
        super(context, null, SMS_RETRIEVER_API, e_2.j, m_2.c);
    }
}
