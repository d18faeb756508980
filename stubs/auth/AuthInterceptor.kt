// Stands in for Firebase Authentication's API interceptor: adds the signed-in user's ID token to each request.
package auth

import com.google.firebase.auth.FirebaseAuth
import account.TokenFetchResult
import com.google.android.gms.tasks.Task
import okhttp3.Interceptor
import okhttp3.Response
import sources.SourceHolder
import java.util.concurrent.CountDownLatch

class AuthInterceptor(private val holder: SourceHolder) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val auth = holder.auth as FirebaseAuth?
        val user = auth?.currentUser ?: return chain.proceed(chain.request())
        val task: Task<TokenFetchResult> = auth.d(user, false)
        val done = CountDownLatch(1)
        task.addOnCompleteListener { done.countDown() }
        done.await()
        val token = if (task.isSuccessful) task.result.token else null
        if (token == null) return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }
}

