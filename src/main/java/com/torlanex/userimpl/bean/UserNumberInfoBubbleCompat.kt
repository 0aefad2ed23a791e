/*
 * A mutable bubble: its text, passed to the constructor or set later, an optional leading
 * drawable, and bubbleAnimation, which starts at 0.
 */
package com.torlanex.userimpl.bean

import android.graphics.drawable.Drawable
import com.torlanex.userimpl.bean.vo.UserNumberInfoBubbleVo

class UserNumberInfoBubbleCompat(var bubbleText: CharSequence? = null) : UserNumberInfoBubbleVo {
    var bubbleDrawableStart: Drawable? = null

    /**
     * A ValueAnimator repeat mode.
     */
    var bubbleAnimation: Int = 0
}
