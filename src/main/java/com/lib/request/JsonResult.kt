package com.lib.request

/** A node-list response: `{"nodes": [...], "version": "n"}`. */
class JsonResult<T> {
    var nodes: ArrayList<T>? = null
    var version: String? = null
}
