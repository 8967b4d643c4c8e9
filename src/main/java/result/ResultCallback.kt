package result

import androidx.activity.result.ActivityResultCallback

/**
 * Receives an activity result; can be registered with registerForActivityResult, which hands it on
 * to onResult.
 */
interface ResultCallback : ActivityResultCallback<Any?> {
    fun onResult(result: Any?)

    override fun onActivityResult(result: Any?) = onResult(result)
}
