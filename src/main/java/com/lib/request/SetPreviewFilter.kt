package com.lib.request

import oa.k_2

import java.io.File
import java.io.FilenameFilter

/**
 * A name is accepted when k_2.R holds for the name and the prefix plus "v". Null names are
 * rejected.
 */
class SetPreviewFilter(private val prefix: String) : FilenameFilter {
    override fun accept(file: File?, name: String?): Boolean {
        if (name != null) {
            return k_2.R(name, prefix + "v")
        }
        return false
    }
}
