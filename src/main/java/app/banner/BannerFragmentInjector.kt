package app.banner

/** The fragment component's side that injects MovieBannerFragment (it has nothing to inject). */
interface BannerFragmentInjector
