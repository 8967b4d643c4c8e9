package y2

import android.content.Context

/**
 * The drama repository that the app component provides: it carries the application context that
 * the API client and the stores are made from.
 */
class DramaRepository(@JvmField val context: Context)
