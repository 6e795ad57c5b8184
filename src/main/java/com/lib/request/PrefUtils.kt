package com.lib.request

import android.content.Context
import net.lingala.zip4j.ZipFile
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.io.File

/**
 * Local storage of the request layer: node-list JSON cached as files under
 * `<external files>/res/<name>`, their versions in one preferences file, and the resource zips,
 * unpacked under `<external files>/res/<resFolderName>`.
 */
class PrefUtils {

    companion object {
        /** Folder under `<external files>/res` that holds the unpacked resource zips. */
        const val resFolderName = "zip_res"
        const val prefName = "request_versions"
        const val versionKeySuffix = "_version"
        /**
         * Setting in [prefName]: a base URL such as `http://127.0.0.1:8080/` that takes the place
         * of the scheme, host and port of every server URL the app names. Unset, those URLs stay.
         */
        const val serverKey = "server_url"

        @JvmStatic
        fun serverUrl(context: Context, url: String): String {
            val server = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
                .getString(serverKey, null)?.toHttpUrl() ?: return url
            return url.toHttpUrl().newBuilder().scheme(server.scheme).host(server.host)
                .port(server.port).build().toString()
        }

        fun readFile(file: File): String = file.readText()

        fun saveJson(context: Context, name: String, json: String) {
            val file = File(File(context.getExternalFilesDir(null), "res"), name)
            file.parentFile?.mkdirs()
            file.writeText(json)
        }

        fun saveVersion(context: Context, version: Int, name: String) {
            context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit()
                .putInt(name + versionKeySuffix, version).apply()
        }

        fun deleteFile(file: File) {
            file.deleteRecursively()
        }

        /** Unpacks `x.zip` into the folder `x` beside it, then deletes the zip. */
        fun unzip(zip: File) {
            val dir = File(zip.parentFile, zip.name.removeSuffix(".zip"))
            ZipFile(zip).extractAll(dir.path)
            zip.delete()
        }
    }
}
