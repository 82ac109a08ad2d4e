/*
 * Binds images to views for data binding, loading each one through Glide from a URL, a resource id
 * or a Drawable. Several adapters share the `imageUrl` or `viewBackground` attribute names, and
 * data binding picks an overload by the bound value's type. The URL and default-image variants
 * draw straight into an ImageView. The background variants wait for the loaded Drawable and then
 * assign it as the view's background.
 */
package com.dortalia.android.utils

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dortalia.android.model.IntroductionModel

@BindingAdapter("imageUrl")
fun loadImageUrl(view: ImageView, url: String?) {
    // A null url skips the load entirely, so the ImageView keeps whatever it showed before.
    url?.let {
        // `DiskCacheStrategy.ALL` caches both the original download and the center-cropped result
        // on disk.
        Glide.with(view.context).load(url).apply(
            RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
        ).into(view)
    }
}

@BindingAdapter("imageUrl", "imageDefault")
fun loadImage(view: ImageView, url: String?, drawable: Drawable) {
    url?.let {
        // The same drawable is the placeholder while loading and the error image on failure, so
        // the user sees it either way until a real image arrives.
        Glide.with(view.context).load(it).apply(
            RequestOptions().error(drawable).placeholder(drawable).centerCrop()
        ).into(view)
    }
}


@BindingAdapter("imageUrl", "imageDefault")
fun loadImage(view: ImageView, url: String, resId: Int) {
    // The resource id is turned into a Drawable first, so it can fill both the placeholder and
    // error slots, as in the nullable-URL overload.
    val drawable: Drawable? = ContextCompat.getDrawable(view.context, resId)
    Glide.with(view.context).load(url).apply(
        RequestOptions().error(drawable).placeholder(drawable).centerCrop()
    ).into(view)
}


@BindingAdapter("viewBackground")
fun loadBackgroundImage(view: View, resId: Int) {
    // A custom target is needed because the image goes into the background rather than an
    // ImageView; if the load fails, `onResourceReady` is never called and the background stays
    // unchanged.
    Glide.with(view.context).load(resId).into(object : SimpleTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            view.background = resource
        }
    })
}

@BindingAdapter("viewBackground")
fun loadBackgroundImage(view: View, resId: Drawable) {
    Glide.with(view.context).load(resId).into(object : SimpleTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            view.background = resource
        }
    })
}

@BindingAdapter("introductionImages")
fun loadBackgroundImage(view: ImageView, introductionModel: IntroductionModel) {
    // A `subImageId` of -1 means there is no image; GONE then removes the view from layout instead
    // of leaving an empty gap.
    if (introductionModel.subImageId != -1) {
        Glide.with(view.context).load(introductionModel.subImageId).into(view)
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("viewBackground")
fun loadBackground(view: View, url: String) {
    // This behaves like the resource background loader, but takes a URL string that must not be
    // null.
    Glide.with(view.context).load(url).into(object : SimpleTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            view.background = resource
        }
    })
}
