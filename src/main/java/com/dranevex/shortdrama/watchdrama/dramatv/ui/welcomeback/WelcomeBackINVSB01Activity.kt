package com.dranevex.shortdrama.watchdrama.dramatv.ui.welcomeback

import androidx.appcompat.app.AppCompatActivity

/**
 * The screen shown when the app comes back to the front. Its app-open ad listener
 * (app.drama.data.DramaHolder) closes it once the ad is not available, fails or is dismissed.
 */
class WelcomeBackINVSB01Activity : AppCompatActivity()
