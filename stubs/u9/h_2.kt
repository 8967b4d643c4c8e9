// An obfuscated host type (Mobile Ads internals), a constructor parameter of app.core.holder.MultiStateHolder.
package u9

interface h_2
