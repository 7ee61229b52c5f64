/*
 * Bridges an HTTP callback to a coroutine. A response resumes the continuation with the whole
 * response wrapper, and a failure resumes it with the throwable.
 */
package unnamed

class RetrofitResumeCallback(private val continuation: CancellableContinuation<Any>) : Callback<Any> {


    override fun onResponse(call: HttpCall<Any>, response: HttpResponseWrapper<out Any>) {

        continuation.resumeWith(Result.success(response))

    }

    override fun onFailure(call: HttpCall<Any>, t: Throwable) {

        continuation.resumeWith(Result.failure(t))

    }

}
