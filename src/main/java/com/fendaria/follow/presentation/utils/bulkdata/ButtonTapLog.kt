/*
 * Wraps one name that Gson maps to the JSON key "Name", and bases equality, hashing and the text
 * form on that name alone.
 */
package com.fendaria.follow.presentation.utils.bulkdata

import app.ui.CharCursor
import app.ui.CharDecoder
import app.ui.ConstantProvider
import app.ui.KeyTable

import com.google.gson.annotations.SerializedName

data class ButtonTapLog(@SerializedName("Name") val name: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonTapLog) return false

        return name == other.name
    }

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String {
        // The prefix text is stored encoded and rebuilt here
        val base = (ConstantProvider.value() xor -2283).toShort()
        val step = (ConstantProvider.value() xor 0xffffc28d.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.nextCode()
            val decoder = CharDecoder.of(code)
            val offset = decoder.decode(code)
            val shift = KeyTable.OFFSETS[index % KeyTable.OFFSETS.size]
            // Each code point is lowered by its position's table entry xored with index times step
            // plus base, so the shift changes from one character to the next.
            codes[index] = decoder.encode(offset - (shift.toInt() xor (index * step + base)))
            index++
        }
        // The name follows the rebuilt prefix and is closed with a single ')'.
        return String(codes, 0, index) + name + ')'
    }
}
