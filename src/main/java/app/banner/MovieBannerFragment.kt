/*
 * Shows one movie banner. It builds its binding from item_banner_inv_sb_1, reads a MovieUiModel
 * from the arguments, loads the cover image and fills in the title, trending and rating text. It
 * also wires click handlers and observes favourite state. The BannerViewModel comes from a
 * ViewModelLazy whose store, factory and extras producers share one lazy owner that resolves to
 * this fragment. ImageLoader is given a BannerLoadingAction that hides the progress bar, and
 * clicks go through MovieClickHandler.
 */
package app.banner

import app.ui.callback.ActionCallback
import android.os.Build
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.material.card.MaterialCardView
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.MovieUiModel
import databinding.BannerItemBinding
import images.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import v8.ViewClickHelper

class MovieBannerFragment : ComponentFragment<BannerItemBinding>() {

    /**
     * Read through value; the view model is created on first access, either in initViews or on a
     * click.
     */
    val viewModelLazy: ViewModelLazy<BannerViewModel>

    init {
        // StoreFactory type 1 invokes the inner type 0, which returns this fragment, so the owner
        // is the fragment itself; NONE skips synchronization on first access.
        val owner = lazy(LazyThreadSafetyMode.NONE, StoreFactory(1, StoreFactory(0, this)))
        // ViewModelStoreProvider type 0 supplies the owner's store and type 1 its default creation
        // extras. ViewModelFactoryProvider type 0 supplies the owner's default factory, falling
        // back to this fragment's.
        viewModelLazy =
            ViewModelLazy(
                viewModelClass = BannerViewModel::class,
                storeProducer = ViewModelStoreProvider(owner, 0) as () -> ViewModelStore,
                factoryProducer = ViewModelFactoryProvider(0, this, owner) as () -> ViewModelProvider.Factory,
                extrasProducer = ViewModelStoreProvider(owner, 1) as () -> CreationExtras
            )
    }

    /**
     * Created by BannerLoadingAction type 0 only when a show step first reads it.
     */
    val loadingDialog by lazy(BannerLoadingAction(this, 0))

    override fun createBinding(): BannerItemBinding {

        // Inflated without a parent, so the root receives no layout params from a container.
        val view = layoutInflater.inflate(R.layout.item_banner_inv_sb_1, null, false)
        // Views are checked in order, and missingId always holds the id under test, so the
        // exception names the first one not found. icRate, rootImage and tvMyList are checked but
        // not stored in the binding.
        var missingId = R.id.ctlMyList
        val ctlMyList = com.bumptech.glide.d_2.i(R.id.ctlMyList, view) as ConstraintLayout?
        if (ctlMyList != null) {
            missingId = R.id.icAddMyList
            val icAddMyList = com.bumptech.glide.d_2.i(R.id.icAddMyList, view) as AppCompatImageView?
            if (icAddMyList != null) {
                missingId = R.id.icRate
                if ((com.bumptech.glide.d_2.i(R.id.icRate, view) as AppCompatImageView?) != null) {
                    missingId = R.id.imgView
                    val imgView = com.bumptech.glide.d_2.i(R.id.imgView, view) as AppCompatImageView?
                    if (imgView != null) {
                        missingId = R.id.ivWatchNow
                        val ivWatchNow = com.bumptech.glide.d_2.i(R.id.ivWatchNow, view) as ImageView?
                        if (ivWatchNow != null) {
                            missingId = R.id.prLoading
                            val prLoading = com.bumptech.glide.d_2.i(R.id.prLoading, view) as ProgressBar?
                            if (prLoading != null) {
                                missingId = R.id.rootImage
                                if ((com.bumptech.glide.d_2.i(R.id.rootImage, view) as MaterialCardView?) != null) {
                                    missingId = R.id.tvContent
                                    val tvContent = com.bumptech.glide.d_2.i(R.id.tvContent, view) as TextView?
                                    if (tvContent != null) {
                                        missingId = R.id.tvMyList
                                        if ((com.bumptech.glide.d_2.i(R.id.tvMyList, view) as TextView?) != null) {
                                            missingId = R.id.tvRate
                                            val tvRate = com.bumptech.glide.d_2.i(R.id.tvRate, view) as TextView?
                                            if (tvRate != null) {
                                                missingId = R.id.tvTitleMovie
                                                val tvTitleMovie =
                                                    com.bumptech.glide.d_2.i(R.id.tvTitleMovie, view) as TextView?
                                                if (tvTitleMovie != null) {
                                                    // The root is cast to ConstraintLayout, so the
                                                    // layout's root element must be one.
                                                    return BannerItemBinding(
                                                        view as ConstraintLayout, ctlMyList, icAddMyList, imgView,
                                                        ivWatchNow, prLoading, tvContent, tvRate, tvTitleMovie
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form of missingId for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun initViews() {


        // The spinner is shown before the arguments are read; with no arguments or no model it
        // stays visible.
        binding.prLoading.visibility = View.VISIBLE
        val args = arguments
        // The type-safe getParcelable overload needs API 33, so older versions use the untyped
        // call and cast the result.
        val movie: MovieUiModel? = if (args != null) {
            (if (Build.VERSION.SDK_INT >= 33) args.getParcelable("KEY_MODEL", MovieUiModel::class.java)
            else args.getParcelable<Parcelable>("KEY_MODEL")) as MovieUiModel?
        } else {
            null
        }
        if (movie != null) {
            binding.prLoading.visibility = View.VISIBLE
            try {
                // Drops the query part: a cover of "a.jpg?t=1" loads as "a.jpg", and a cover with
                // no '?' is used whole.
                val urlNoToken = movie.cover.split("?")[0]
                ImageLoader.load(
                    binding.imgView,  urlNoToken,BannerLoadingAction(this,2)
                )
            } catch (e: Exception) {
                // If the first load throws, the full cover including its query is loaded instead,
                // and type 3 also hides the progress bar.
                e.printStackTrace()
                ImageLoader.load(
                    binding.imgView,
                    movie.cover,
                    BannerLoadingAction(this, 3)
                )

            }

            binding.tvTitleMovie.text = movie.name
            // The trending value is followed directly by the reusable_trending string, with no
            // separator added here.
            binding.tvContent.text =
                movie.trending.toString() + getString(R.string.reusable_trending)
            binding.tvRate.text = movie.rate.toString()
            // Watch-now, my-list and image clicks use MovieClickHandler types 0, 1 and 2, and type
            // 2 falls into that handler's else branch.
            ViewClickHelper.setClickListener(
                binding.ivWatchNow,

                MovieClickHandler(this,movie,0)
            )
            ViewClickHelper.setClickListener(
                binding.ctlMyList,
                MovieClickHandler(this,movie,1)
            )

            ViewClickHelper.setClickListener(binding.imgView,MovieClickHandler(this,movie,2))


            binding.tvRate.text = movie.rate.toString()
            // ObserverDelegate type 0 forwards each favoriteState value to ActionCallback(1,
            // this), with this fragment as lifecycle owner.
            viewModelLazy.value.favoriteState.observe(
                this,
                ObserverDelegate(ActionCallback(1, this), 0)
            )
            val viewModel = viewModelLazy.value
            val episodeId = movie.episodeId
            // Runs on Dispatchers.IO in viewModelScope, so it is cancelled when the view model is
            // cleared, not when the fragment view goes away.
            viewModel.viewModelScope.launch(Dispatchers.IO, block = androidx.lifecycle.r_2(viewModel, episodeId, null, 1) as suspend CoroutineScope.() -> Unit)




        }
    }


}
