// OkHttp's (served) certificate pinner, handshake and address members under the short names a library branch of
// app.dispatch.DispatchTask (kind 10) reads: b the pinner's chain cleaner, a() the peer certificates, h.d the host,
// a(host, chain) the cleaned chain.
package app.dispatch

import java.security.cert.Certificate
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.HttpUrl
import okhttp3.internal.tls.CertificateChainCleaner

val CertificatePinner.b: CertificateChainCleaner?
    get() = CertificatePinner::class.java.getDeclaredField("certificateChainCleaner").apply { isAccessible = true }.get(this) as CertificateChainCleaner?

fun Handshake.a(): List<Certificate> = peerCertificates

val Address.h: HttpUrl get() = url

val HttpUrl.d: String get() = host

fun CertificateChainCleaner.a(hostname: String, chain: List<Certificate>): List<Certificate> = clean(chain, hostname)
