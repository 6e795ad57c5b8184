package com.lib.request


import java.io.File
import java.io.FilenameFilter

/**
 * A name is accepted when it starts with the prefix plus "v". Null names are
 * rejected.
 */
class SetPreviewFilter(private val prefix: String) : FilenameFilter {
    override fun accept(file: File?, name: String?): Boolean {
        if (name != null) {
            return name.startsWith(prefix + "v")
        }
        return false
    }
}
