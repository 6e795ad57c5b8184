/*
 * Holds a titled list of package names plus a mutable apps list; equals, hashCode and toString use
 * only title and pkgs, so two beans with different apps still compare equal.
 */
package com.welrovan.os14.launcher

import androidx.annotation.Keep

@Keep
data class LauncherBean(
        val title: String,
        val pkgs: ArrayList<String>) {
    val apps = ArrayList<ShortcutInfo>()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LauncherBean) return false
        if (title != other.title) return false
        if (pkgs != other.pkgs) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + pkgs.hashCode()
        return result
    }

    override fun toString(): String {
        return "${title} ${pkgs}"
    }
}
