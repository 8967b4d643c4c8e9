package com.dranevex.shortdrama.watchdrama.dramatv.ui.setting

import android.content.Intent
import base.BaseActivity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.HomeDramaINVSB01Activity
import databinding.ActivitySettingInvSb1Binding

/**
 * Settings: the language and rating rows. Home finished itself when it opened this screen, so
 * leaving goes back to a new home screen.
 */
class SettingINVSB01Activity : BaseActivity() {
    override fun createViewBinding() = ActivitySettingInvSb1Binding.inflate(layoutInflater)

    override fun onFinishRequested() {
        startActivity(Intent(this, HomeDramaINVSB01Activity::class.java).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
        finish()
    }
}
