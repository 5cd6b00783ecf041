/*
 * Adds one Record to the bulk data service when an account is stored, after logging a prefix
 * joined with the record's JSON from util.gson. Any exception other than CancellationException is
 * reported instead. A Bundle gets the exception text, cut with a limit of 100, and the current
 * date, each under a parameter name rebuilt character by character. A Context is got by
 * reflectively calling a public no-arg method on util.context, FirebaseAnalytics logs an event
 * under a rebuilt name, and the record is then handed to util.add.
 */
package com.fendaria.follow.presentation.utils.bulkdata

import android.content.Context
import android.os.Bundle

import app.ui.CharCursor
import app.ui.CharDecoder
import app.ui.CollectionUtils
import app.ui.DualKeyDecoder
import app.ui.LogWriter
import app.ui.MaskSource
import app.ui.OffsetSource
import app.ui.Record
import app.ui.SeedSource
import java.util.concurrent.CancellationException as StopException
import app.ui.StringConcat
import app.ui.StringDecoder
import app.ui.StringTruncator

import com.google.firebase.analytics.FirebaseAnalytics

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Date

/**
 * Calling this function object runs one add attempt for bulkData, using util for the account
 * check, JSON, service, context and the fallback add.
 */
internal class BulkDataUtilAdd(

    private val util: BulkDataUtil,
    private val bulkData: Record) : () -> Unit {

    override fun invoke() {
        try {
            // Without a stored account nothing is logged or added, and nothing is reported.
            if (util.accountStatus.hasStoredAccount()) {
                val mask = MaskSource.value()
                val log = StringDecoder.decode("", ((mask or 0xfffffd77.toInt()) and (mask.inv() or 0xfffffd77.toInt().inv())).toShort())
                LogWriter.write(StringConcat.concat(log, util.gson.toJson(bulkData)))
                util.bulkDataService.addRecords(CollectionUtils.listOf(bulkData))
            }
        } catch (e: Exception) {
            // A CancellationException is swallowed here: there is no report and no util.add.
            if (e !is StopException) {
                val bundle = Bundle()

                val errorMessage = StringTruncator.truncate(e.toString(), 100)
                val errorKeyOffset = (SeedSource.value() xor 0x1408).toShort().toInt()
                val errorKeySeed = SeedSource.value()
                // (~18473 & s) | (~s & 0x4829) is s xor 0x4829 (0x4829 equals 18473), cut to 16
                // bits and widened back to Int.
                val errorKeyStep = ((18473.inv() and errorKeySeed) or (errorKeySeed.inv() and 0x4829)).toShort().toInt()
                // Parameter name for the error message, decoded from the encoded text
                val errorKeyChars = IntArray("".length)
                val errorKeyCursor = CharCursor("")
                var errorKeyLength = 0
                while (errorKeyCursor.hasNext()) {
                    val code = errorKeyCursor.next()
                    val charDecoder = CharDecoder.forChar(code)
                    val value = charDecoder.decode(code)
                    val keys = StringDecoder.KEYS
                    // Keys cycle by position: character i uses KEYS[i % KEYS.size], so with 4 keys
                    // character 5 takes key 1.
                    val key = keys[errorKeyLength % keys.size].toInt()
                    val product = errorKeyLength * errorKeyStep
                    // (a and b) + (a or b) equals a + b, so shift is i * errorKeyStep +
                    // errorKeyOffset; for example, i = 2, step 3 and offset 10 give 16.
                    val shift = (product and errorKeyOffset) + (product or errorKeyOffset)
                    // The amount taken off is key xor shift, written as (a or b) and (a.inv() or
                    // b.inv()).
                    errorKeyChars[errorKeyLength] = charDecoder.encode(value - ((key or shift) and (key.inv() or shift.inv())))
                    // The same identity with 1 adds one, so 3 becomes (3 and 1) + (3 or 1) = 4;
                    // the final index is the name's length.
                    errorKeyLength = (errorKeyLength and 1) + (errorKeyLength or 1)
                }
                bundle.putString(String(errorKeyChars, 0, errorKeyLength), errorMessage)

                val dateMessage = Date().toString()
                val dateKeySeed = MaskSource.value()
                // Since ~(-23785) is 23784, which is 0x5ce8, this is the complement of seed xor
                // 0x5ce8, cut to 16 bits.
                val dateMessageKey = (((-23785).inv() and dateKeySeed) or (dateKeySeed.inv() and 0x5ce8.inv())).toShort().toInt()
                // Parameter name for the date, decoded from the encoded text
                val dateKeyChars = IntArray("".length)
                val dateKeyCursor = CharCursor("")
                var dateKeyLength = 0
                while (dateKeyCursor.hasNext()) {
                    val code = dateKeyCursor.next()
                    val charDecoder = CharDecoder.forChar(code)
                    // Each character is lowered by dateMessageKey + i.
                    dateKeyChars[dateKeyLength] = charDecoder.encode(charDecoder.decode(code) - ((dateMessageKey and dateKeyLength) + (dateMessageKey or dateKeyLength)))
                    dateKeyLength = (dateKeyLength and 1) + (dateKeyLength or 1)
                }
                bundle.putString(String(dateKeyChars, 0, dateKeyLength), dateMessage)

                val context = util.context
                val classNameOffset = (OffsetSource.value() xor 0x5d20).toShort().toInt()
                val classNameSeed = OffsetSource.value()
                val classNameStep = ((18091.inv() and classNameSeed) or (classNameSeed.inv() and 0x46ab)).toShort().toInt()
                // Name of the class that declares the context lookup method
                val classNameChars = IntArray("".length)
                val classNameCursor = CharCursor("")
                var classNameLength = 0
                while (classNameCursor.hasNext()) {
                    val code = classNameCursor.next()
                    val charDecoder = CharDecoder.forChar(code)
                    val value = charDecoder.decode(code)
                    var sum = classNameOffset
                    var carry = classNameLength
                    // The carry loop adds the index to the offset without +. For 5 + 3 it gives 6
                    // carry 2, then 4 carry 4, then 0 carry 8, then 8.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // Character i becomes its decoded value + offset + i − step.
                    classNameChars[classNameLength] = charDecoder.encode(sum + value - classNameStep)
                    classNameLength++
                }
                // If no class matches, Class.forName throws from inside the catch block, so the
                // exception escapes invoke and util.add is skipped.
                val contextClass = Class.forName(String(classNameChars, 0, classNameLength))
                val methodNameSeed = MaskSource.value()
                val methodNameSalt = MaskSource.value()
                // getMethod finds only public methods, and here it looks for one with no
                // parameters. Its name comes from DualKeyDecoder with two 16-bit keys.
                val contextMethod: Method = contextClass.getMethod(
                    DualKeyDecoder.decode("",
                        (((-4588).inv() and methodNameSeed) or (methodNameSeed.inv() and 0x11eb.inv())).toShort(),
                        (((-19737).inv() and methodNameSalt) or (methodNameSalt.inv() and 0x4d18.inv())).toShort()),
                )
                val analyticsContext: Any?
                try {
                    contextMethod.isAccessible = true
                    analyticsContext = contextMethod.invoke(context)
                } catch (ex: InvocationTargetException) {
                    // The method's own exception is rethrown unwrapped; a null cause becomes a
                    // NullPointerException from !!.
                    throw ex.cause!!
                }
                // A null or non-Context result makes this cast throw, which also skips util.add.
                val analytics = FirebaseAnalytics.getInstance(analyticsContext as Context)

                val eventSeed = OffsetSource.value()
                val eventKey = ((eventSeed or 0x5a3) and (eventSeed.inv() or 1443.inv())).toShort().toInt()
                // Analytics event name, decoded from the encoded text
                val eventNameChars = IntArray("".length)
                val eventNameCursor = CharCursor("")
                var eventNameLength = 0
                while (eventNameCursor.hasNext()) {
                    val code = eventNameCursor.next()
                    val charDecoder = CharDecoder.forChar(code)
                    val value = charDecoder.decode(code)
                    // The start value is three times eventKey, and the carry loop then adds the
                    // index.
                    var sum = eventKey + eventKey + eventKey
                    var carry = eventNameLength
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // (sum and value) + (sum or value) is sum + value, so character i is raised by
                    // 3 * eventKey + i.
                    eventNameChars[eventNameLength] = charDecoder.encode((sum and value) + (sum or value))
                    var increment = 1
                    // This adds 1 by carries; for 3 it gives 2 carry 2, then 0 carry 4, then 4.
                    while (increment != 0) {
                        val partial = eventNameLength xor increment
                        increment = (eventNameLength and increment) shl 1
                        eventNameLength = partial
                    }
                }
                analytics.logEvent(String(eventNameChars, 0, eventNameLength), bundle)
                // util.add runs only after logEvent returns; a throw at any earlier step skips it.
                util.add(bulkData)
            }
        }
    }
}
