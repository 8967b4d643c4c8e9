package com.dranevex.shortdrama.watchdrama.dramatv.databinding

/** The reels screen's name for the episode page binding. */
typealias ItemStoryBinding = app.databinding.ItemStoryBinding
