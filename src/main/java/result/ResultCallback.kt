package result

import androidx.activity.result.ActivityResultCallback

/**
 * Receives an activity result; can be registered with registerForActivityResult.
 */
interface ResultCallback : ActivityResultCallback<Any?>
