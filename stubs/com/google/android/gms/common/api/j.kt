// Google Play services' ApiException under the short name the code catches: an API call that failed.
package com.google.android.gms.common.api

class j(message: String?) : ApiException(Status(CommonStatusCodes.INTERNAL_ERROR, message))
