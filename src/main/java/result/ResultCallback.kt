package result

import androidx.activity.result.ActivityResultCallback

/**
 * Receives an activity result in onResult; can be registered with registerForActivityResult.
 */
interface ResultCallback : ActivityResultCallback<Any?> {
    fun onResult(result: Any?)

    override fun onActivityResult(result: Any?) = onResult(result)
}
