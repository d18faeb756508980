// Plain stand-in for Compose's semantics setters under their short name, as library branches of app.dispatch.WorkDbAction (WorkManager DAO queries) call them: each sets its key.
package w2

object x_2 {
    @JvmStatic fun b(receiver: z_2, value: String) = receiver.b(v_2.b, value)

    @JvmStatic fun c(receiver: z_2, value: String) = receiver.b(v_2.c, value)

    @JvmStatic fun d(receiver: z_2, value: Int) = receiver.b(v_2.d, value)
}
