// Stands in for Firebase Authentication's API interceptor: adds the signed-in user's ID token to each request.
package auth

import com.google.firebase.auth.FirebaseAuth
import com.google.android.gms.tasks.Tasks
import okhttp3.Interceptor
import okhttp3.Response
import sources.SourceHolder
import java.util.concurrent.ExecutionException

class AuthInterceptor(private val holder: SourceHolder) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val auth = holder.auth as FirebaseAuth?
        val user = auth?.currentUser ?: return chain.proceed(chain.request())
        val task = auth.d(user, false)
        // A task still running is waited for (OkHttp's own calls run off the main thread); a finished one is read.
        if (!task.isComplete) try { Tasks.await(task) } catch (e: ExecutionException) {}
        val token = if (task.isSuccessful) task.result.token else null
        if (token == null) return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }
}

