// Obfuscated name of the Guava ImmutableList that Google Mobile Ads bundles, handed on to Guava.
package com.google.android.gms.internal.ads

typealias j51 = com.google.common.collect.ImmutableList<*>
