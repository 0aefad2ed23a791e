/*
 * Prepares and sends image uploads. compressImages turns picture paths into JPEG files in the
 * cache folder, and uploadFilesToNAS sends such files in one multipart request. Compression runs
 * when its Observable is subscribed, on the caller's scheduler. The upload builds its parts at
 * once and sends them on subscription.
 */
package com.jz.common.keel.repo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.jz.basic.network.ApiManager
import com.jz.common.keel.model.dto.UploadFilesNewResultBean
import com.jz.common.keel.net.ApiOfCommon
import com.jz.scaffold.keel.bean.RespRoot
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object UploadFileUtils {
    private const val JPEG_QUALITY = 80

    /**
     * Compresses each image to a JPEG in the cache folder; an unreadable image fails the whole.
     */
    fun compressImages(context: Context, paths: List<String?>?): Observable<List<File>> {
        return Observable.fromCallable {
            // Null paths are skipped and index counts only the kept ones. With the time stamp,
            // this keeps names apart within one call, for example compress_<ms>_0.jpg and
            // compress_<ms>_1.jpg.
            paths.orEmpty().filterNotNull().mapIndexed { index, path ->
                val bitmap = BitmapFactory.decodeFile(path) ?: throw IOException("无法读取图片：$path")
                val file = File(context.cacheDir, "compress_${System.currentTimeMillis()}_$index.jpg")
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
                file
            }
        }
    }

    /**
     * Uploads the files in one multipart request into the named folder.
     */
    fun uploadFilesToNAS(files: List<File>, dir: String): Observable<RespRoot<UploadFilesNewResultBean?>> {
        val parts = files.map {
            // Each body reads its file when the request is written, so the files must still exist
            // then.
            MultipartBody.Part.createFormData("files", it.name, RequestBody.create(MediaType.parse("image/jpeg"), it))
        }
        return ApiManager.getAnnotationApiService(ApiOfCommon::class.java)
            .uploadFiles(RequestBody.create(MediaType.parse("text/plain"), dir), parts)
    }
}
