/*
 * Holds splash-screen ad state in untyped slots and loads one splash ad at a time, chosen by type.
 * loadSplash reads the container, lifecycle and activity slots. For native and banner it parses a
 * remote-config JSON, converts it and loads through AdLoaderFactoryHolder. For interstitial and
 * app-open it loads only in "load_only" mode and writes the result back into a slot. A failure at
 * each step logs its own event instead of throwing, except for the forced lifecycle unwrap.
 */
package app.splash2

import adconfig.AdConfigProvider
import adconfig.NativeAdConverter
import ads.AdType
import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import app.ads.config.AppOpenAdConfig
import app.ads.config.BannerAdConfig
import app.ads.config.InterstitialAdConfig
import app.ads.config.NativeAdConfig
import app.analytics.AdPlacements
import app.splash.SplashStepAction
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.gson.GsonBuilder
import reflect.TypeReference
import shape.EdgeShape
import shape.ShapeModel
import util.AppUtils
import util.readonly.AdLoaderFactoryHolder

/**
 * Holds the splash screen's ad state. The no-argument constructor instead fills the
 * same slots with default shape parts, which [toParams] turns into a [ShapeModel].
 */
class SplashAdState {
	/**
	 * The slots are typed Any? because the no-argument constructor stores shape parts in them
	 * while loadSplash reads them as ads, configs and views, and each reader casts to the type it
	 * expects.
	 */
	@JvmField var activity: Any? = null
	@JvmField var lifecycle: Any? = null
	@JvmField var container: Any? = null
	@JvmField var appOpenAd: Any? = null
	@JvmField var interstitialAd: Any? = null
	@JvmField var appOpenConfig: Any? = null
	@JvmField var interstitialConfig: Any? = null
	@JvmField var bottomLeftSize: Any? = null
	@JvmField var topEdge: Any? = null
	@JvmField var rightEdge: Any? = null
	@JvmField var finishSplash: Any? = null
	@JvmField var leftEdge: Any? = null
	/** The Remote Config settings (a lazy value), the native and banner configs, and the load hand-ons. */
	@JvmField var remoteConfig: Any? = null
	@JvmField var nativeConfig: Any? = null
	@JvmField var bannerConfig: Any? = null
	@JvmField var onLoaded: Any? = null
	@JvmField var onFailed: Any? = null

	constructor() {
		activity = RoundedCornerTreatment()
		lifecycle = RoundedCornerTreatment()
		container = RoundedCornerTreatment()
		appOpenAd = RoundedCornerTreatment()
		interstitialAd = AbsoluteCornerSize(0.0f)
		appOpenConfig = AbsoluteCornerSize(0.0f)
		interstitialConfig = AbsoluteCornerSize(0.0f)
		bottomLeftSize = AbsoluteCornerSize(0.0f)
		topEdge = EdgeShape(0)
		rightEdge = EdgeShape(0)
		finishSplash = EdgeShape(0)
		leftEdge = EdgeShape(0)
	}

	/**
	 * Leaves every slot null, so toParams then returns a model with no parts set.
	 */
	@Suppress("UNUSED_PARAMETER")
	constructor(variant: Int)

	/**
	 * Copies the corners in the order top-left, top-right, bottom-right, bottom-left, then the
	 * sizes, then the edges, with finishSplash filling the bottom edge. Each cast throws
	 * ClassCastException if a slot holds something other than a shape part, so this works only
	 * while the slots still hold shape parts.
	 */
	fun toParams(): ShapeModel {
		val model = ShapeModel(0)
		model.topLeftCorner = activity as CornerTreatment?
		model.topRightCorner = lifecycle as CornerTreatment?
		model.bottomRightCorner = container as CornerTreatment?
		model.bottomLeftCorner = appOpenAd as CornerTreatment?
		model.topLeftSize = interstitialAd as CornerSize?
		model.topRightSize = appOpenConfig as CornerSize?
		model.bottomRightSize = interstitialConfig as CornerSize?
		model.bottomLeftSize = bottomLeftSize as CornerSize?
		model.topEdge = topEdge as EdgeShape?
		model.rightEdge = rightEdge as EdgeShape?
		model.bottomEdge = finishSplash as EdgeShape?
		model.leftEdge = leftEdge as EdgeShape?
		return model
	}

	fun loadSplash(
		type: AdType,
	) {
		val adContainer = this.container as FrameLayout?
		val adLifecycle = this.lifecycle as Lifecycle?
		val splashActivity = this.activity as Activity?

		when (type) {
			AdType.NATIVE -> {
				val jsonStr = AdConfigProvider
					.remoteConfig()
					.getString("native_splash")

				// An empty config string skips parsing, and a parse exception is printed and
				// treated as a missing config, so both cases end in the na_splash_null event.
				val nativeConfig = if (jsonStr.isNotEmpty()) {
					try {
						GsonBuilder()
							.create()
							.fromJson<NativeAdConfig>(jsonStr, TypeReference<NativeAdConfig>(NativeAdConfig::class.java).type)
					} catch (e: Exception) {
						e.printStackTrace()
						null
					}
				} else null

				val nativeModel =
					nativeConfig?.let { NativeAdConverter.toNativeAd(it) }
				if (nativeModel != null) {
					val loaderFactory = AdLoaderFactoryHolder
						.instance()
					val tracker = AdPlacements.tracker
					// The lifecycle slot is unwrapped with !!, so a null lifecycle throws here
					// instead of logging an event.
					val nativeLoader = loaderFactory.createRewardLoader(adLifecycle!!, nativeModel, tracker)
					if (nativeLoader == null) {
						AppUtils
							.logEvent(tracker, splashActivity, "na_splash_pro_null")
						// Returns before the container is assigned, so nothing is loaded for this
						// splash.
						return
					}
					// The container is attached before loadAndShow is called with the activity.
					nativeLoader.container = adContainer
					nativeLoader.loadAndShow(splashActivity!!)
				} else {
					AppUtils
						.logEvent(
							AdPlacements.tracker,
							splashActivity,
							"na_splash_null"
						)
				}
			}

			AdType.BANNER -> {
				val jsonStr = AdConfigProvider
					.remoteConfig()
					.getString("banner_splash")

				val bannerConfig =
					if (jsonStr.isNotEmpty()) {
						try {
							GsonBuilder()
								.create()
								.fromJson<BannerAdConfig>(jsonStr, TypeReference<BannerAdConfig>(BannerAdConfig::class.java).type)
						} catch (e: Exception) {
							e.printStackTrace()
							null
						}
					} else null

				val bannerItem = bannerConfig?.let {
					NativeAdConverter.toBannerAd(it)
				}
				if (bannerItem != null) {
					val loaderFactory = AdLoaderFactoryHolder
						.instance()
					val tracker = AdPlacements.tracker
					val bannerLoader =
						loaderFactory.createFeedLoader(adLifecycle!!, bannerItem, tracker)
					if (bannerLoader == null) {
						AppUtils
							.logEvent(tracker, splashActivity, "banner_splash_pro_null")
						return
					}
					bannerLoader.container = adContainer
					bannerLoader.loadIntoContainer(splashActivity!!)
				} else {
					AppUtils
						.logEvent(
							AdPlacements.tracker,
							splashActivity,
							"banner_splash_null"
						)
				}
			}

			AdType.INTERSTITIAL -> {
				// A null config, or any mode other than "load_only", skips loading and leaves
				// interstitialAd unchanged.
				val config = interstitialConfig as InterstitialAdConfig?
				if (config?.adMode == "load_only") {
					val interModel = AdConfigProvider.interstitialSplash()
					var loaded: Any? = null
					if (interModel == null) {
						AppUtils
							.logEvent(
								AdPlacements.tracker,
								splashActivity,
								"inter_splash_null"
							)
					} else {
						val loaderFactory = AdLoaderFactoryHolder
							.instance()
						val tracker = AdPlacements.tracker
						val interLoader =
							loaderFactory.createInterstitialLoader(interModel, adLifecycle!!, tracker)
						if (interLoader == null) {
							AppUtils
								.logEvent(tracker, splashActivity, "inter_splash_pro_null")
						} else {
							interLoader.load(splashActivity!!)
							loaded = interLoader
						}
					}
					// Overwrites interstitialAd with the loader on success, or with null on either
					// failure, so no earlier value survives a failed load.
					interstitialAd = loaded
				}
			}

			AdType.APP_OPEN -> {
				val config = appOpenConfig as AppOpenAdConfig?
				if (config?.adMode == "load_only") {
					val appOpenModel = AdConfigProvider.appOpenSplash()
					var loaded: Any? = null
					if (appOpenModel == null) {
						AppUtils
							.logEvent(
								AdPlacements.tracker,
								splashActivity,
								"app_open_splash_null"
							)
					} else {
						val loaderFactory = AdLoaderFactoryHolder
							.instance()
						val tracker = AdPlacements.tracker
						val appOpenLoader =
							loaderFactory.createAdLoader(adLifecycle!!, appOpenModel, tracker)
						if (appOpenLoader == null) {
							AppUtils
								.logEvent(tracker, splashActivity, "app_open_pro_null")
						} else {
							appOpenLoader.loadAd(splashActivity!!)
							loaded = appOpenLoader
						}
					}
					// Same rule as the interstitial branch: the slot ends up holding the loaded
					// loader or null.
					appOpenAd = loaded
				}
			}

			else -> {
				(finishSplash as SplashStepAction?)?.invoke()
			}
		}
	}
}
