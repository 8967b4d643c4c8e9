/*
 * Fragment base whose final onCreateView stores the binding from createBinding and returns its
 * root. Its final onViewCreated then calls initViews, so subclasses can use the binding's views
 * there.
 */
package ui.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseFragment<VB : androidx.viewbinding.ViewBinding> : Fragment() {

    /**
     * Assigned in onCreateView; typed androidx.viewbinding.ViewBinding rather than VB.
     */
    lateinit var viewBinding: androidx.viewbinding.ViewBinding

    abstract fun createBinding(): VB

    open fun initViews() {}

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = createBinding()
        return viewBinding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

}
