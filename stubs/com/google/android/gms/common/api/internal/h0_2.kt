// Stands in for Google Play services' internal executor type, as the REST client names its callback executor.
package com.google.android.gms.common.api.internal

import java.util.concurrent.Executor

fun interface h0_2 : Executor
