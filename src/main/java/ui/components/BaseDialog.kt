/*
 * Dialog base whose final onCreate inflates the subclass binding, sets it as content and makes the
 * dialog non-cancellable by back press or outside touch. It then calls initViews and initData, in
 * that order.
 */
package ui.components

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

abstract class BaseDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    /**
     * Assigned only in onCreate; reading it earlier throws, because it is lateinit.
     */
    lateinit var binding: androidx.viewbinding.ViewBinding

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate binding
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)

        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // Init
        initViews()
        initData()
    }

    /** Inflate binding – phải implement trong subclass */
    abstract fun inflateBinding(inflater: LayoutInflater): androidx.viewbinding.ViewBinding

    /** Init view – subclass override nếu cần */
    open fun initViews() {}

    /** Init data – subclass override nếu cần */
    open fun initData() {}
}
