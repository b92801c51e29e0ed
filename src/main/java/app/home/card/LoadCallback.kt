/*
 * Receives a loader's progress: start, a result or error code, and completion.
 */
package app.home.card

abstract class LoadCallback<T> {

	abstract fun onStart()
	abstract fun onSuccess(data: T?)
	abstract fun onError(code: Int, message: String?)
	abstract fun onComplete()
}
