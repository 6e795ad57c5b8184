package com.lib.request

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.caverock.androidsvg.RenderOptions
import com.caverock.androidsvg.SVG
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lib.request.interceptor.DecryptInterceptor
import com.lib.request.interceptor.NetInterceptor
import com.lib.request.interceptor.NoNetInterceptor
import com.lib.request.interceptor.UnzipInterceptor
import com.lib.request.services.NodeService
import com.lib.request.util.ThreadPoolUtils

import jobs.ZipBitmapJob

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.io.File
import java.io.FileInputStream
import java.lang.reflect.Type
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * Static helpers that fetch versioned JSON node lists through Retrofit and find, or fetch, preview
 * images unpacked from zip archives under the external files "res" folder.
 */
class Request {

    /**
     * onResult gets nodes from the local cache before any network call, and onUpgrade gets nodes
     * from a network response. onRawResult gets a response body that parsed without nodes, and
     * onFail gets network, parse or callback errors.
     */
    interface Callback<T> {

        fun onFail(th: Throwable?)

        fun onRawResult(rawStr: String)

        fun onResult(nodes: ArrayList<T>)

        fun onUpgrade(nodes: ArrayList<T>)
    }

    interface DownloadCallback {

        fun onSuc()

        /** The download failed; a later downloadResource call for the URL fetches it again. */
        fun onFail() {}
    }


    companion object {
        /**
         * Views waiting for a zip, keyed by zip URL. They are held weakly so waiting never keeps a
         * view alive. Every access in setPreview holds the lock on this map.
         */
        @JvmField
        val pendingViews: HashMap<String, ArrayList<WeakReference<View>>> = HashMap()
        /**
         * Callbacks waiting on one in-flight download, keyed by URL.
         */
        @JvmField
        val pendingDownloads: HashMap<String, ArrayList<DownloadCallback>> = HashMap()


        /**
         * A failed download lets go of its URL, so a later downloadResource call fetches it again,
         * and tells the callbacks that waited for it.
         */
        @JvmStatic
        fun failDownload(url: String) {
            pendingDownloads.remove(url)?.forEach { it.onFail() }
        }

        @JvmStatic
        fun downloadResource(
            context: Context,
            url: String,
            file: File,
            callback: DownloadCallback
        ) {
            if (url.isEmpty()) {
                return
            }
            // Only a non-empty existing file counts as done; a zero-length file is fetched again.
            if (file.exists() && file.length() > 0) {
                callback.onSuc()
                return
            }
            val retrofit = buildRetrofit(buildHttpClient(context), PrefUtils.serverUrl(context, "https://resources.example/"))
            val nodeService = retrofit.create(NodeService::class.java)

            // Only the first caller for a URL enqueues a request; later callers just join the
            // list.
            if (!pendingDownloads.containsKey(url)) {
                val callbackList = ArrayList<DownloadCallback>()
                pendingDownloads[url] = callbackList
                val call = nodeService.streamUrl(url)
                call.enqueue(
                    DownloadResourceCallback(file, callbackList, url, callback)
                )
            }
            // The first caller is added here too, so it is both the direct callback and a list
            // member.
            pendingDownloads[url]?.add(callback)
        }

        @JvmStatic
        fun loadZipBitmap(context: Context, name: String, urlZip: String): Bitmap? {
            // This returns null when no local file exists; unlike setPreview, it never starts a
            // fetch.
            val file: File = findLocalFile(context, name, urlZip) ?: return null
            val svg = file.name.endsWith("svg")
            if (svg) {
                val fis = FileInputStream(file)
                val doc: SVG = fis.use { SVG.getFromInputStream(it) }
                // A missing or non-positive SVG size falls back to 400 px on that side.
                val width: Number = if (doc.documentWidth > 0) doc.documentWidth else 400
                val height: Number = if (doc.documentHeight > 0) doc.documentHeight else 400
                val bitmap = Bitmap.createBitmap(width.toInt(), height.toInt(), Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // The viewport matches the bitmap, so the document is scaled to fill it.
                val renderOptions: RenderOptions = RenderOptions().viewPort(0f, 0f, canvas.getWidth().toFloat(), canvas.getHeight().toFloat())
                doc.renderToCanvas(canvas, renderOptions)
                return bitmap
            } else {
                // BitmapFactory returns null for data it cannot decode.
                val bitmap: Bitmap? = FileInputStream(file).use { BitmapFactory.decodeStream(it) }
                return bitmap
            }
        }



        @JvmStatic
        fun findLocalFile(context: Context, name: String, urlZip: String): File? {
            // The literal text "null" is treated the same as an empty URL.
            if (urlZip.isEmpty() || urlZip == "null") {
                return null
            }
            val filesDir = context.getExternalFilesDir(null)
            val resDir = File(filesDir, "res")

            var folderEnd = urlZip.lastIndexOf("?")
            if (folderEnd == -1) {
                folderEnd = urlZip.length
            }

            // folder name: zip file name without ".zip", followed by at most 7 chars of the query
            val folderStart = urlZip.lastIndexOf("/") + 1
            // ".zip" is a regular expression whose dot matches any character, and every match is
            // removed, not only a trailing one.
            var folderName: String = Pattern.compile(".zip").matcher(urlZip.subSequence(folderStart, folderEnd)).replaceAll("")

            // Example: ".../icons.zip?v=123456789" gives "icons" plus the 7 characters "v=12345",
            // so the folder is "iconsv=12345".
            if (folderEnd < urlZip.length) {
                val versionEnd = folderEnd + 8
                folderName =
                    folderName + urlZip.subSequence(folderEnd + 1, if (versionEnd > urlZip.length) urlZip.length else versionEnd)
            }

            val prefDir = File(resDir, PrefUtils.resFolderName)
            val targetDir = File(prefDir, folderName)

            // Extensions are tried in the order png, 9.png, jpg, jpeg, svg, and the first existing
            // file wins.
            var file = File(targetDir, "$name.png")
            if (!file.exists()) {
                file = File(targetDir, "$name.9.png")
            }
            if (!file.exists()) {
                file = File(targetDir, "$name.jpg")
            }
            if (!file.exists()) {
                file = File(targetDir, "$name.jpeg")
            }
            if (!file.exists()) {
                file = File(targetDir, "$name.svg")
            }
            return if (file.exists()) file else null
        }



        fun <T> handleResponse(
            context: Context,
            name: String,
            response: Response<ResponseBody>,
            callback: Callback<T>,
            type: Type
        ) {
            val th: Throwable
            val body = response.body()
            if (body != null) {
                val json = body.string()
                // An empty body or the literal "[]" returns here with no callback at all, not even
                // onFail.
                if (json.isEmpty() || TextUtils.equals("[]", json)) {
                    return
                }
                try {
                    // The result is discarded and any error ignored, so this never rejects a body.
                    JSONObject(json).toString(2)
                } catch (e: Throwable) {
                }
                try {
                    val jsonResult = Gson().fromJson<JsonResult<T>>(json, type)
                    val nodes = jsonResult.nodes
                    if (nodes != null) {
                        callback.onUpgrade(nodes)
                    } else {
                        callback.onRawResult(json)
                    }
                    // The JSON is saved only after the callback has run. If version is missing,
                    // the !! below throws after the save, and the catch then also calls onFail.
                    PrefUtils.saveJson(context, name, json)
                    PrefUtils.saveVersion(context, jsonResult.version!!.toInt(), name)

                    return
                } catch (e: Throwable) {
                    th = e
                }
            } else {
                th = Throwable("response is null")
            }


            // This is reached for a null body or for any parse, callback or save error.
            callback.onFail(th)
        }
        /**
         * A new client is built on each call. Timeouts are 30 s for connect and read and 300 s for
         * write. Interceptors run in the order they are added.
         */
        fun buildHttpClient(context: Context): OkHttpClient = OkHttpClient().newBuilder().run {
            cache(Cache(File(context.cacheDir, "request_cache"), 10L * 1024 * 1024))

            connectTimeout(30000, TimeUnit.MILLISECONDS)

            writeTimeout(300000, TimeUnit.MILLISECONDS)

            readTimeout(30000, TimeUnit.MILLISECONDS)

            addInterceptor(NetInterceptor(context))

            addInterceptor(NoNetInterceptor(context))
            addInterceptor(UnzipInterceptor(context))
            return@run addInterceptor(DecryptInterceptor()).run { build() }
        }

        fun buildRetrofit(httpClient: OkHttpClient, baseUrl: String): Retrofit = Retrofit.Builder().run {
            val baseUrlEnd = baseUrl.let {
                if (it.endsWith("/")) { it } else { "$it/" }
            }
            client(httpClient)
            addConverterFactory(GsonConverterFactory.create(Gson()))
            return@run baseUrl(baseUrlEnd).run { build() }
        }



        /**
         * Cached nodes from res/<name> are delivered through onResult first, then the network
         * result arrives through the response callbacks.
         */
        @JvmStatic
        fun <T> newRetrofitReqData(
            context: Context,
            baseUrl: String,
            name: String,
            url: String,
            callback: Callback<T>,
            beanType: Type
        ) {
            var version = 0

            val serverBaseUrl = PrefUtils.serverUrl(context, baseUrl)
            val retrofit = buildRetrofit(buildHttpClient(context), serverBaseUrl)

            val dir = File(File(context.getExternalFilesDir(null), "res"), name)
            var json = ""
            if (dir.exists()) {
                json = PrefUtils.readFile(dir)
            }

            // Each node is a NodeBean (name, preview) whose resources are a beanType, so Gson knows
            // the element type of nodes.
            val resultType = TypeToken.getParameterized(JsonResult::class.java,
                TypeToken.getParameterized(NodeBean::class.java, beanType).type).getType()
            val sp: SharedPreferences = context.getSharedPreferences(PrefUtils.prefName, Context.MODE_PRIVATE)

            val cachedVerSp = sp.getInt(name + PrefUtils.versionKeySuffix, 0)
            if (!json.isEmpty()) {
                try {
                    val jsonResult = Gson().fromJson<JsonResult<T>>(json, resultType)
                    val nodes = jsonResult.nodes
                    if (nodes != null) {
                        callback.onResult(nodes)
                    }
                } catch (th: Throwable) {
                    // an unreadable cache only skips the early result
                }
                // The stored version is sent only when cached text exists; otherwise 0 is sent
                // even if a version is stored.
                version = cachedVerSp
            }

            val nodeService = retrofit.create<NodeService>(NodeService::class.java)

            var responseCallback: retrofit2.Callback<ResponseBody>
            var call: Call<ResponseBody>?
            if (url.isEmpty()) {
                call = nodeService.getUrl(serverBaseUrl)
                responseCallback = NewRetrofitReqDataCallback3(context, name, callback, resultType)
            } else {
                call = nodeService.getVersionInfo(url, version.toString())
                responseCallback = NewRetrofitReqDataCallback4(context, name, callback, resultType)
            }
            call!!.enqueue(responseCallback)
        }

        private fun setLocalPreview(
            context: Context,
            target: View,
            file: File,
            radius: Int
        ) {
            file.toString()
            val builder: RequestBuilder<Drawable> = Glide.with(context)
                .load(file)
                .placeholder(null as Drawable?)

            // Crop runs before the rounded corners, so the corners are cut on the final visible
            // bounds.
            if (radius > 0) {
                val requestOptions = RequestOptions().transform(
                    MultiTransformation(CenterCrop(), RoundedCorners(radius))
                )
                builder.apply(requestOptions)
            }
            builder.into(LocalPreviewTarget(target))
        }

        fun setPreview(
            context: Context,
            view: View,
            name: String,
            urlZip: String,
            radius: Int
        ) {
            var file: File
            // With no zip URL, the image is cleared: the ImageView image, the top compound
            // drawable of a TextView, or otherwise the background.
            if (urlZip.isEmpty() || urlZip == "null") {

                if (view is ImageView) {
                    view.setImageDrawable(null)
                } else if (view is TextView) {
                    view.getCompoundDrawables()[1] = null
                    // This rebuilds the compound drawables with the top slot empty and the other
                    // three kept.
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        view.getCompoundDrawables()[0],
                        null,
                        view.getCompoundDrawables()[2],
                        view.getCompoundDrawables()[3]
                    )
                } else {
                    view.setBackgroundDrawable(null)
                }
                return
            }
            val filesDir = context.getExternalFilesDir(null)
            val resDir = File(filesDir, "res")
            var urlEnd = urlZip.lastIndexOf("?")
            if (urlEnd == -1) {
                urlEnd = urlZip.length
            }
            val folderStart = urlZip.lastIndexOf("/") + 1
            val baseName: String = Pattern.compile(".zip").matcher(
                urlZip.subSequence(folderStart, urlEnd)
            ).replaceAll("")
            var folderName: String = baseName
            if (urlEnd < urlZip.length) {
                val versionEnd = urlEnd + 8
                folderName = baseName + urlZip.subSequence(urlEnd + 1, if (versionEnd > urlZip.length) urlZip.length else versionEnd)
            }
            val targetDir = File(File(resDir, PrefUtils.resFolderName), folderName)
            file = File(targetDir, "$name.png")
            file.path
            if (!file.exists()) {
                file = File(targetDir, "$name.9.png")
                if (!file.exists()) {
                    file = File(targetDir, "$name.jpg")
                    if (!file.exists()) {
                        file = File(targetDir, "$name.jpeg")
                        if (!file.exists()) {
                            file = File(targetDir, "$name.svg")
                        }
                    }
                }
            }
            if (file.exists()) {

                // Both tags are cleared, so the view no longer records a pending zip URL or path.
                view.setTag(R.id.tag_bitmap_zip, null as Any?)
                view.setTag(R.id.tag_bitmap_path, null as Any?)
                setLocalPreview(
                    context,
                    view,
                    file,
                    radius
                )
            } else {
                // Before fetching, every entry that SetPreviewFilter accepts for baseName is
                // deleted.
                val files = File(
                    resDir,
                    PrefUtils.resFolderName
                ).listFiles(SetPreviewFilter(baseName))
                if (files != null) {
                    for (file2 in files) {
                        PrefUtils.deleteFile(file2)
                    }
                }
                if (view is ImageView) {
                    view.setImageDrawable(null)
                } else if (view is TextView) {
                    view.getCompoundDrawables()[1] = null
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        view.getCompoundDrawables()[0],
                        null,
                        view.getCompoundDrawables()[2],
                        view.getCompoundDrawables()[3]
                    )
                } else {
                    ViewCompat.setBackground(view, null)
                }
                // Only the first view for a zip URL starts a ZipBitmapJob; later views join the
                // list. Each waiting view carries the zip URL and expected file path as tags.
                synchronized(pendingViews) {
                    if (pendingViews.containsKey(urlZip)) {
                        val targetWrapperList: ArrayList<WeakReference<View>> =
                            pendingViews[urlZip]!!
                        view.setTag(R.id.tag_bitmap_zip, urlZip)
                        view.setTag(R.id.tag_bitmap_path, file.path)
                        targetWrapperList.add(WeakReference(view))
                        return
                    }
                    val arrayList = ArrayList<WeakReference<View>>()
                    view.setTag(R.id.tag_bitmap_zip, urlZip)
                    view.setTag(R.id.tag_bitmap_path, file.path)
                    arrayList.add(WeakReference(view))
                    pendingViews[urlZip] = arrayList
                }
                // The job is submitted to the shared executor after the lock is released.
                val zipBitmapJob = ZipBitmapJob(urlZip, targetDir, context, radius)
                ThreadPoolUtils.executor.execute(zipBitmapJob)
            }
        }
    }
}
