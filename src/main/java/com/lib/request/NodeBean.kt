package com.lib.request

/**
 * One node of a node list: its name, the URL of the zip its preview images come from, and the
 * resources it carries.
 */
class NodeBean<T>(val name: String?, val preview: String?, val resources: T)
