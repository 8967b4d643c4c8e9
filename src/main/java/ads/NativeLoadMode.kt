package ads

import adconfig.NativeAdConverter
import ads.nativead.NativeAdModel
import app.ads.config.NativeAdConfig

/** The step of a screen that a native ad serves; key names its sub-config (native_language / native_intro). */
enum class NativeLoadMode(val key: String) { INIT("init"), CHILD("child"), DROP("drop"), INTRO1("intro1") }

/**
 * The native ad of one step: the first L1 or L2 unit that the step's sub-config lists, with the
 * config's look. Null when the step is off or lists no unit.
 */
fun createNativeAdUnit(config: NativeAdConfig, mode: NativeLoadMode, l1: Boolean): NativeAdModel? {
    val steps = if (mode == NativeLoadMode.INTRO1) config.nativeIntro else config.nativeLanguage
    val step = steps[mode.key]?.takeIf { it.isUse } ?: return null
    val unitId = (if (l1) step.adIdL1 else step.adIdL2)?.firstOrNull() ?: return null
    return NativeAdConverter.toNativeAd(config.copy(adUnitId = unitId))
}
