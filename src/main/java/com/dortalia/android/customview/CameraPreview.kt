/*
 * Surface view that shows a live camera preview, opening the default camera when none is given.
 * The surface callbacks bind the camera to the holder, start the preview when the surface changes
 * and release the camera when the surface goes away. Each later step reopens the camera if it was
 * released.
 */
package com.dortalia.android.customview

import android.content.Context
import android.hardware.Camera
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import java.io.IOException

class CameraPreview(context: Context, camera: Camera?) : SurfaceView(context), SurfaceHolder.Callback {

    var mCamera: Camera? = null
    private val mHolder: SurfaceHolder
    private val TAG = "CameraPreview"

    init {
        this.mCamera = camera
        mHolder = holder
        mHolder.addCallback(this)
        // Camera.open() takes the first back-facing camera.
        if (this.mCamera == null)
            this.mCamera = Camera.open()
        mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        val params = this.mCamera!!.parameters
        params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        this.mCamera!!.parameters = params
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            if (mCamera == null)
                mCamera = Camera.open()
            mCamera!!.setPreviewDisplay(holder)
            // Rotates the preview by 90 degrees for portrait display.
            mCamera!!.setDisplayOrientation(90)
        } catch (e: IOException) {
            Log.d(TAG, "Error setting camera preview: " + e.message)
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        if (this.mCamera != null) {
            mCamera!!.stopPreview()
            mCamera!!.release()
            // Cleared so a later surfaceCreated or startPreview opens a fresh camera.
            mCamera = null
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, w: Int, h: Int) {

    // No surface yet, so there is nothing to draw the preview on.
    if (mHolder.surface == null) {
        return
    }

        // start preview with new settings
        startPreview()
    }

    /**
     * Start camera preview
     */
    fun startPreview() {
        try {
            if (mCamera == null)
                mCamera = Camera.open()
            mCamera!!.setPreviewDisplay(mHolder)
            mCamera!!.startPreview()
        } catch (e: Exception) {
            Log.d(TAG, "Error starting camera preview: " + e.message)
        }

    }
}
