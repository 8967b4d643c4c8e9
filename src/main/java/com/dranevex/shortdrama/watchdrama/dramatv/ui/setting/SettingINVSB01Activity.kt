package com.dranevex.shortdrama.watchdrama.dramatv.ui.setting

import android.content.Intent
import app.media2.DispatchHolder
import app.rating.RatingDialog
import base.BaseActivity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.HomeDramaINVSB01Activity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.language.LanguageSettingINVSB01Activity
import databinding.ActivitySettingInvSb1Binding
import extensions.setOnSafeClickListener

/**
 * Settings: the language and rating rows. Home finished itself when it opened this screen, so
 * leaving goes back to a new home screen.
 */
class SettingINVSB01Activity : BaseActivity() {
    override fun createViewBinding() = ActivitySettingInvSb1Binding.inflate(layoutInflater)

    override fun bindClicks() {
        val binding = binding as ActivitySettingInvSb1Binding
        binding.tvLanguage.setOnSafeClickListener { startActivity(Intent(this, LanguageSettingINVSB01Activity::class.java)) }
        // The rating dialog's host: any kind but 10 (the reels screen's) marks this screen as rated.
        binding.tvRate.setOnSafeClickListener { RatingDialog(this).apply { host = DispatchHolder(11, this@SettingINVSB01Activity, this) }.show() }
    }

    override fun onFinishRequested() {
        startActivity(Intent(this, HomeDramaINVSB01Activity::class.java).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
        finish()
    }
}
