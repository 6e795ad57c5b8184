/*
 * Serves two unrelated roles depending on the constructor. With a SurfaceView it creates a
 * MediaPlayer, attaches it to a stored holder if there is one, registers a SurfaceHolderCallback
 * and seeks by timestamp. With Glide inputs it is a one-shot supplier whose get() builds the
 * registry through RegistryFactory inside a trace section. The three fields are reused for these
 * inputs.
 */
package com.bumptech.glide

import android.media.MediaPlayer
import android.os.Build
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.tracing.Trace
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.module.GlideModule
import com.bumptech.glide.util.GlideSuppliers
import compat.ApiHelper
import video.SurfaceHolderCallback

class s_2 : GlideSuppliers.GlideSupplier<Any?> {

    /**
     * Set by the first get() and never cleared, so every later get() on the same instance throws
     * the recursion error.
     */
    var held: Boolean = false
    val surfaceView: Any?
    var mediaPlayer: Any? = null
    var surfaceHolder: Any? = null

    constructor(surfaceView: SurfaceView?) {
        this.surfaceView = surfaceView
    }

    /**
     * Here surfaceView holds the Glide, mediaPlayer the module list and surfaceHolder the app
     * module, and get() casts them back.
     */
    constructor(glide: Glide?, modules: List<*>?, module: AppGlideModule?) {
        this.surfaceView = glide
        this.mediaPlayer = modules
        this.surfaceHolder = module
    }

    fun setupPlayer() {
        mediaPlayer = MediaPlayer()
        val holder = (surfaceView as SurfaceView).getHolder()
        // The display is attached only when a holder was stored before this call.
        if (surfaceHolder as SurfaceHolder? != null) {
            (mediaPlayer as MediaPlayer).setDisplay(surfaceHolder as SurfaceHolder)
        }
        holder.addCallback(SurfaceHolderCallback(this))
    }

    fun seekTo(timestamp: Long) {
        // From API 26 on, the seek goes through ApiHelper with the full Long. Older levels
        // truncate it to Int, so values past Int.MAX_VALUE wrap. Without a prior setupPlayer there
        // is no player and nothing happens.
        if (Build.VERSION.SDK_INT >= 26) {
            mediaPlayer?.let { ApiHelper.seekTo(it as MediaPlayer, timestamp) }
        } else {
            mediaPlayer?.let { (it as MediaPlayer).seekTo(timestamp.toInt()) }
        }
    }

    override fun get(): Any? {
        if (held) {
            throw IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!")
        }
        held = true
        Trace.beginSection("Glide registry")
        try {
            @Suppress("UNCHECKED_CAST")
            return RegistryFactory.createAndInitRegistry(
                surfaceView as Glide?,
                mediaPlayer as List<GlideModule>?,
                surfaceHolder as AppGlideModule?
            )
        } finally {
            // Closes the trace section whether registry creation returns or throws.
            Trace.endSection()
        }
    }
}
