// Glide's local-URI fetcher (a_2: kind 0 streams, others give a file descriptor) under an
// obfuscated name, handed on to Glide's fetchers.
package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.net.Uri

@Suppress("UNCHECKED_CAST")
class a_2(resolver: ContentResolver, uri: Uri, kind: Int) : DataFetcher<Any> by
    ((if (kind == 0) StreamLocalUriFetcher(resolver, uri) else FileDescriptorLocalUriFetcher(resolver, uri)) as DataFetcher<Any>)
