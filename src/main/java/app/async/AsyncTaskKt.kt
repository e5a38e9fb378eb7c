package app.async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the three callbacks in order inside one coroutine, so onPostExecute always sees the value
 * doInBackground returned, and nothing runs if the scope is already cancelled.
 */
fun CoroutineScope.execute(
    onPreExecute: () -> Unit,  // Action before the background task starts
    doInBackground: () -> Any?,  // The background task (returns any type)
    onPostExecute: (Any?) -> Unit  // Action after the background task completes
) {
    launch {
        // Step 1: Perform the onPreExecute task in the scope's context
        onPreExecute()

        // Step 2: Perform the doInBackground task in a background thread (Dispatchers.IO)
        val result = withContext(Dispatchers.IO) {
            doInBackground()
        }

        // Step 3: Return to the scope's context and perform the onPostExecute task
        onPostExecute(result)
    }
}

/** The form of OnboardViewModel and DmtViewModel: onError runs instead of onMain when onBackground throws. */
@JvmName("executeOrError")
fun execute(scope: CoroutineScope, onError: () -> Unit, onBackground: () -> String, onMain: (String) -> Unit) {
    scope.launch {
        val result = try {
            withContext(Dispatchers.IO) { onBackground() }
        } catch (e: Exception) {
            onError()
            return@launch
        }
        onMain(result)
    }
}

/** The form of UpiViewModel: CoroutineScope.execute with the background task's own result type. */
@JvmName("executeWithProgress")
fun <T> execute(scope: CoroutineScope, showProgress: () -> Unit, backGroundTask: () -> T, onPostExecute: (T) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    scope.execute(showProgress, backGroundTask) { onPostExecute(it as T) }
}
