/*
 * Rewrites requests when a user is present and the path has an "actions" segment. Any form body is
 * rebuilt with the default charset and sent as POST; all other requests pass through untouched.
 */
package com.dortalia.android.network

import com.dortalia.android.model.User
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import java.nio.charset.Charset

class ActionsInterceptor(private val user: User?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Matches any segment equal to "actions", so "actions/get-my-activity" qualifies. The user
        // is only tested for null and is never read.
        if (request.url.pathSegments.contains(ApiService.Path.ACTIONS) && user != null) {
            val newRequest = request.newBuilder()
            // GET requests to actions paths carry no FormBody, so they are rebuilt with the same
            // method and no changes.
            if (request.body is FormBody) {
                val body = request.body as FormBody
                val formBuilder: FormBody.Builder = FormBody.Builder(Charset.defaultCharset())
                // Copies the pairs already encoded, so nothing is encoded twice. An empty form
                // gives the range 0..-1, which runs zero times.
                for (i in 0..body.size - 1) {
                    formBuilder.addEncoded(body.encodedName(i), body.encodedValue(i))
                }
                newRequest.post(formBuilder.build())
            }
            request = newRequest.build()
        }
        return chain.proceed(request)
    }

}
