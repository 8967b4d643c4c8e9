package model

/** The "screen_permission" Remote Config settings, read by the full-screen native screen (no field is read yet). */
class ScreenPermissionConfig
