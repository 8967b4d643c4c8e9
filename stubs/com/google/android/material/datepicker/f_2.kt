// Material's date-format text watcher and UTC date helper under obfuscated names: the field it
// watches (a), its format (c) and the invalid-date hook a(); d0_2.f() is today at UTC midnight.
package com.google.android.material.datepicker

import com.google.android.material.textfield.TextInputLayout
import java.text.DateFormat
import java.util.Calendar
import java.util.TimeZone

open class f_2(@JvmField val a: TextInputLayout, @JvmField val c: DateFormat) {
    open fun a() {}
}

object d0_2 {
    @JvmStatic fun f(): Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }
}
