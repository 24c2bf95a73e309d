/*
 * A FrameLayout that holds an optional ActionPlayer and forwards position, duration and speed
 * calls to it. When no player is set, reads return 0. Construction reads one boolean styled
 * attribute into show2DWatermark.
 */
package com.cytevex.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import java.io.IOException
import playback.ActionPlayer
import app.util3.CommonUtils

class ActionPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    private var player: ActionPlayer? = null

    var show2DWatermark: Boolean = true

    fun getCurrentPosition(): Int = player?.currentPosition() ?: 0

    @Throws(IOException::class)
    fun getDuration(): Long = player?.duration() ?: 0L

    fun setPlaySpeed(newSpeed: Float) {
        player?.setSpeed(newSpeed)
    }

    fun getPlayer(): ActionPlayer? = player

    fun setPlayer(player: ActionPlayer?) {
        this.player = player
        // attach is only called for a non-null player.
        player?.attach(this)
    }

    fun setPlayGender(show2DWatermark: Boolean) {
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, CommonUtils.watermarkAttrs)
        // Index 0 of CommonUtils.watermarkAttrs, default true; recycle must follow the last read.
        this.show2DWatermark = typedArray.getBoolean(0, true)
        typedArray.recycle()
    }

}
