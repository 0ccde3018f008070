package com.telvinor.android.ui.activity

import android.app.Activity
import com.telvinor.android.R

/** The next screen slides in from the right while this one leaves to the left. */
fun Activity.transitionExitSlideLeftEnterSlideLeft() = overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left)

/** The next screen slides in from the left while this one leaves to the right. */
fun Activity.transitionExitSlideRightEnterSlideRight() = overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right)

/** The next screen slides up over this one, which stays in place under it. */
fun Activity.transitionExitToScrimEnterSlideUp() = overridePendingTransition(R.anim.anim_slide_in_up, R.anim.anim_static)

/** This screen slides down and uncovers the one below it. */
fun Activity.transitionExitSlideDownEnterFromScrim() = overridePendingTransition(R.anim.anim_static, R.anim.anim_slide_out_down)

@JvmName("transitionExitSlideLeftEnterSlideLeftOf")
fun transitionExitSlideLeftEnterSlideLeft(activity: Activity) = activity.transitionExitSlideLeftEnterSlideLeft()

@JvmName("transitionExitSlideRightEnterSlideRightOf")
fun transitionExitSlideRightEnterSlideRight(activity: Activity) = activity.transitionExitSlideRightEnterSlideRight()

@JvmName("transitionExitToScrimEnterSlideUpOf")
fun transitionExitToScrimEnterSlideUp(activity: Activity) = activity.transitionExitToScrimEnterSlideUp()

@JvmName("transitionExitSlideDownEnterFromScrimOf")
fun transitionExitSlideDownEnterFromScrim(activity: Activity) = activity.transitionExitSlideDownEnterFromScrim()
