/*
 * Wraps a mutable entry list for k_2. b() returns j_2 when the first entry's c() is true,
 * otherwise i_2, and throws on an empty list. applyPath walks entries last to first, trimming the
 * path for each non-null entry whose b is unset, with e and f divided by 100 and g by 360, so 50
 * becomes 0.5.
 */
package app.viewmodel2

import android.graphics.Path
import app.graphics2.PathUtils
import g3.r_2
import h3.i_2
import h3.j_2
import k3.k_2

class KeyframeSet : k_2 {
    val entries: MutableList<Any?>

    constructor() {
        entries = ArrayList()
    }

    constructor(entries: ArrayList<Any?>) {
        this.entries = entries
    }

    override fun b(): h3.a_2 = if ((entries[0] as q3.a_2).c()) {
        j_2(entries)
    } else {
        i_2(entries)
    }

    override fun c(): Boolean {
        return entries.size == 1 && (entries[0] as q3.a_2).c()
    }

    override fun d(): MutableList<Any?> {
        return entries
    }

    fun applyPath(path: Path) {
        for (keyframe in entries.indices.reversed()) {
            val entry = entries[keyframe] as r_2?
            if (entry != null && !entry.b) {
                PathUtils.trimPath(path, entry.e.l() / 100f, entry.f.l() / 100f, entry.g.l() / 360f)
            }
        }
    }
}
