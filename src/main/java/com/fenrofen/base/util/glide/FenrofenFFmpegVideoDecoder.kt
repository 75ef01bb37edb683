/*
 * Glide decoder that turns a video stream into a thumbnail Bitmap. It reads up to 1 MiB of the
 * stream and passes those bytes to FenrofenMediaUtil.getVideoFirstFrame. The returned image bytes
 * are then decoded with power-of-two downsampling toward the requested size. Because handles
 * accepts every stream, which sources reach it depends on how it is registered.
 */
package com.fenrofen.base.util.glide

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.dormelin.utils.FenrofenMediaUtil
import java.io.IOException
import java.io.InputStream

class FenrofenFFmpegVideoDecoder(private val bitmapPool: BitmapPool) : ResourceDecoder<InputStream, Bitmap> {
    override fun handles(source: InputStream, options: Options): Boolean {
        return true
    }

    @Throws(IOException::class)
    override fun decode(source: InputStream, outWidth: Int, outHeight: Int, options: Options): Resource<Bitmap>? {
        // Rewinds to the stream's mark so reading starts there; InputStream.reset throws
        // IOException on a stream without mark support.
        source.reset()

        val maxLength = 1 shl 20
        val byteArray = ByteArray(maxLength)
        var length = 0
        // A single read may return fewer bytes, so reads repeat until end of stream or a full
        // buffer; longer inputs are cut to their first 1048576 bytes.
        while (length < maxLength) {
            val count = source.read(byteArray, length, maxLength - length)
            if (count < 0) break
            length += count
        }
        // An empty stream gives no resource at all.
        if (length == 0) return null
        Log.e(TAG, "decode: $source")
        val videoFirstFrameData = FenrofenMediaUtil.getVideoFirstFrame(byteArray, length)

        // When no frame is extracted, the bitmap is null and BitmapResource.obtain returns null.
        return BitmapResource.obtain(
            videoFirstFrameData?.let { decodeSampledBitmapFromByteArray(it, outWidth, outHeight) },
            bitmapPool
        )
    }

    fun decodeSampledBitmapFromByteArray(data: ByteArray, reqWidth: Int, reqHeight: Int): Bitmap? {
        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(data, 0, data.size, options)

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeByteArray(data, 0, data.size, options)
    }

    /**
     * Example: a 4000x3000 frame with a 500x500 request gives halves of 2000x1500. The factor
     * doubles to 2, then to 4, and stops at 1500/4=375<500. The result is 4, decoding to 1000x750.
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val (height: Int, width: Int) = options.run { outHeight to outWidth}
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    companion object {
        const val TAG = "FenrofenFFmpegVideoDecoder"
    }
}
