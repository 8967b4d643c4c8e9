package base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Base of the language screens, in the saved language: the binding comes from the given inflater. onCreate sets it as
 * content, then runs the view, listener, observer, data and ad hooks in that order; a back press
 * goes to onBackAction.
 */
abstract class BindingActivity<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) : AppCompatActivity() {
    val binding: VB by lazy { inflate(layoutInflater) }

    override fun attachBaseContext(base: Context) =
        super.attachBaseContext(ui.components.BaseActivity.savedLanguageContext(base))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initListener()
        initObserver()
        observeData()
        initData()
        initAds()
        loadAds()
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBackAction()
        })
    }

    open fun initView() {}
    open fun initListener() {}
    open fun initObserver() {}
    open fun observeData() {}
    open fun initData() {}
    open fun initAds() {}
    open fun loadAds() {}
    open fun onBackAction() = finish()
}
