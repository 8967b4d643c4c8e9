// A renamed image source over a context: the context and whether it reads assets only.
package imaging

import android.content.Context

class ContextImageSource(@JvmField val context: Context, @JvmField val assetsOnly: Boolean)
