/*
 * Data binding adapters that turn view-model values into view changes. An on-boarding position
 * picks the title and subtitle strings, ProcessState drives the progress line and the main action
 * button, and ToolbarState decides which toolbar icons and the recent-files field show. Each
 * adapter reapplies visibility and content in full on every call.
 */
package com.bravoza.photoeditor.removebg.eraser.project.util

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.bravoza.photoeditor.removebg.eraser.project.BuildConfig
import com.bravoza.photoeditor.removebg.eraser.project.R
import com.bravoza.photoeditor.removebg.eraser.project.activity.main.DropdownAdapter
import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("app:playVideo", "app:loopVideo")
fun VideoView.prepareAndPlay(videoId:Int, looping:Boolean){
    // Resolves videoId as a raw resource of this app through an android.resource URI.
    setVideoURI(Uri.parse("android.resource://${BuildConfig.APPLICATION_ID}/${videoId}"))
    setOnPreparedListener { mp ->
        mp.isLooping = looping
    }
    // start is called before preparation finishes; VideoView remembers the request and begins
    // playback once prepared, which is also when the listener above applies the looping flag.
    start()
}

@BindingAdapter("app:onBoardingTitle")
fun TextView.setOnBoardingTitle(position: Int){
    setText(when (position) {
        0 -> R.string.erase
        1 -> R.string.replace
        else -> R.string.create
    })
}

@BindingAdapter("app:onBoardingSubTitle")
fun TextView.setOnBoardingSubTitle(position: Int){
    setText(when (position) {
        0 -> R.string.remove_bg_
        1 -> R.string.change_bg
        else -> R.string.make_content
    })
}

@BindingAdapter("app:imageUri")
fun ImageView.setProcessImage(uri: Uri?) {
    setImageURI(uri)
}

@BindingAdapter("app:animateLine")
fun FrameLayout.animateLine(processState: ProcessState){
    // The running animator is kept in the view's tag, so later state changes pause and resume that
    // same animator instead of starting another.
    val animator = tag as ObjectAnimator?
    if (processState == ProcessState.PROCESSING){
        isVisible = true
        if (animator != null) {
            animator.resume()
        }else{
            val  parentWidth = (parent as View).width
            // Slides from the current translationX to the parent's width and back, 500 ms each
            // way, forever; the width is read only once here.
            ObjectAnimator.ofFloat(this, "translationX", parentWidth.toFloat()).apply {
                duration = 500L
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                start()
            }.also {
                tag = it
            }
        }

    }else{
        // Invisible rather than gone keeps the line's layout space, and pausing keeps its position
        // for the next resume.
        isInvisible = true
        animator?.pause()
    }
}

@BindingAdapter("app:toolbarLeftState")
fun ImageView.setToolbarLeft(toolbarState: ToolbarState){
   // Visibility is reset first so an icon hidden by an earlier state reappears; states without an
   // icon hide it again.
   isVisible = true
   when(toolbarState){
       ToolbarState.SELECT -> setImageResource(R.drawable.ic_menu_settings)
       ToolbarState.MAIN -> setImageResource(R.drawable.ic_menu_settings_black)
       else-> isInvisible = true
   }
}

@BindingAdapter("app:toolbarRightState")
fun ImageView.setToolbarRight(toolbarState: ToolbarState){
    isVisible = true
    when(toolbarState){
        ToolbarState.SELECT -> setImageResource(R.drawable.ic_menu_offer)
        ToolbarState.MAIN -> setImageResource(R.drawable.ic_menu_camera_black)
        ToolbarState.SETTINGS -> setImageResource(R.drawable.ic_menu_close)
        else-> isInvisible = true
    }
}

@BindingAdapter("app:toolbarRecentState")
fun TextInputLayout.setToolbarRecent(toolbarState: ToolbarState){
    isInvisible = when(toolbarState){
        ToolbarState.SELECT -> false
        ToolbarState.MAIN -> false
        else-> true
    }
}

@BindingAdapter("app:toolbarRecentData")
fun AutoCompleteTextView.setToolbarRecentData(data: RecentList){
    setAdapter(
        DropdownAdapter(context, data.list as ArrayList<Uri>)
    )
    setDropDownBackgroundDrawable(ResourcesCompat.getDrawable(resources, R.drawable.shape_dropdown, null))
}

@BindingAdapter("app:processButtonState")
fun TextView.setProcessButton(processState: ProcessState){
    val bgResource = when(processState){
        ProcessState.PROCESSING -> {R.drawable.shape_button_disabled}
        else -> {R.drawable.click_button}
    }
    setBackgroundResource(bgResource)
    isEnabled = when(processState){
        ProcessState.PROCESSING -> false
        else -> true
    }
    // BEFORE_START and COMPLETED both fall to the default branch, so they share the enabled
    // remove-background label.
    setText(when(processState){
        ProcessState.PROCESSING -> R.string.processing
        ProcessState.FILE_CREATED -> R.string.save
        ProcessState.FILE_SAVED -> R.string.finish
        else -> R.string.remove_bg
    })
}
