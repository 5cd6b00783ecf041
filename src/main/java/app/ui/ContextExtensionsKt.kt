/*
 * Context extensions: a typed system-service lookup, and two helpers that obtain styled
 * attributes, run a block on the TypedArray, then recycle it.
 */
package app.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

/**
 * The reified T supplies its class, so callers get T or null without a cast.
 */
inline fun <reified T : Any> Context.getSystemService(): T? = getSystemService(T::class.java)

fun Context.withStyledAttributes(
        @StyleRes resourceId: Int,
        set: IntArray,
        block: TypedArray.() -> Unit
) {
    val a = obtainStyledAttributes(resourceId, set)
    block(a)
    // Recycled once block returns, so block must not keep the array.
    a.recycle()
}

fun Context.withStyledAttributes(
        attrs: AttributeSet? = null,
        set: IntArray,
        @AttrRes defStyleAttr: Int = 0,
        @StyleRes defStyleRes: Int = 0,
        block: TypedArray.() -> Unit
) {
    val a = obtainStyledAttributes(attrs, set, defStyleAttr, defStyleRes)
    block(a)
    a.recycle()
}
