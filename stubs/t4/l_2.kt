// An obfuscated loader type (Mobile Ads internals), a constructor parameter of app.core.holder.MultiStateHolder.
package t4

interface l_2
