// Stand-ins for androidx.core's ContentInfoCompat builder and compat object (API 31 path).
package viewcompat

import android.net.Uri
import android.os.Bundle
import shared.ContentInfoImpl

interface ContentBuilder {
    fun setFlags(flags: Int)
    fun setLinkUri(uri: Uri?)
    fun setExtras(extras: Bundle?)
    fun build(): ContentInfoHolder
}

class ContentInfoHolder(@JvmField val impl: ContentInfoImpl)
