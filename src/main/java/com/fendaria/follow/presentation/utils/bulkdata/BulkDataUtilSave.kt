/*
 * Logs a decoded message and flushes the bulk data service, with no account check. If flush throws
 * anything but CancellationException, the failure is reported as in the add path. A Bundle with
 * the exception text, cut with a limit of 100, and the current date, each under a rebuilt
 * parameter name, is sent to FirebaseAnalytics. That instance is got from a Context returned by a
 * reflectively found method on util.context, and util.save is then called.
 */
package com.fendaria.follow.presentation.utils.bulkdata

import android.content.Context
import android.os.Bundle

import app.ui.CharCursor
import app.ui.CharDecoder
import app.ui.ClassNameDecoder
import app.ui.LogWriter
import app.ui.MessageDecoder
import app.ui.NoiseSource
import app.ui.SaltSource
import app.ui.SeedSource
import app.ui.ShiftSource
import java.util.concurrent.CancellationException as StopException
import app.ui.StringDecoder
import app.ui.StringTruncator

import com.google.firebase.analytics.FirebaseAnalytics

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Date

internal class BulkDataUtilSave(

    private val util: BulkDataUtil) : () -> Unit {

    override fun invoke() {
        val salt = SaltSource.value()
        // The log text is decoded before the try, so a failure while decoding it is not caught or
        // reported. The key is salt xor 0x270c (0x270c equals 9996).
        val log = MessageDecoder.decode("", ((9996.inv() and salt) or (salt.inv() and 0x270c)).toShort())
        try {
            LogWriter.write(log)
            util.bulkDataService.flush()
        } catch (e: Exception) {
            // A CancellationException is swallowed, so there is no report and no util.save.
            if (e !is StopException) {
                val bundle = Bundle()

                val errorMessage = StringTruncator.truncate(e.toString(), 100)
                val errorKeySeed = SaltSource.value()
                // (~11745 & s) | (~s & 0x2de1) is s xor 0x2de1, since 0x2de1 equals 11745.
                val errorMessageKey = ((11745.inv() and errorKeySeed) or (errorKeySeed.inv() and 0x2de1)).toShort().toInt()
                // Parameter name for the error message, decoded from the encoded text
                val errorKeyChars = IntArray("".length)
                val errorKeyCursor = CharCursor("")
                var errorKeyLength = 0
                while (errorKeyCursor.hasNext()) {
                    val code = errorKeyCursor.next()
                    val charDecoder = CharDecoder.forChar(code)
                    // Character i is lowered by i xor errorMessageKey.
                    errorKeyChars[errorKeyLength] = charDecoder.encode(charDecoder.decode(code) - ((errorKeyLength.inv() and errorMessageKey) or (errorMessageKey.inv() and errorKeyLength)))
                    errorKeyLength++
                }
                bundle.putString(String(errorKeyChars, 0, errorKeyLength), errorMessage)

                val dateMessage = Date().toString()
                val dateKeyOffset = (NoiseSource.value() xor 0xffffcf29.toInt()).toShort().toInt()
                val dateKeySeed = NoiseSource.value()
                val dateKeyStep = ((dateKeySeed or 0xfffffb59.toInt()) and (dateKeySeed.inv() or (-1191).inv())).toShort().toInt()
                // Parameter name for the date, decoded from the encoded text
                val dateKeyChars = IntArray("".length)
                val dateKeyCursor = CharCursor("")
                var dateKeyLength = 0
                while (dateKeyCursor.hasNext()) {
                    val code = dateKeyCursor.next()
                    val charDecoder = CharDecoder.forChar(code)
                    var value = charDecoder.decode(code)
                    val keys = StringDecoder.KEYS
                    val key = keys[dateKeyLength % keys.size].toInt()
                    var doubled = dateKeyOffset
                    var carry = dateKeyOffset
                    // This carry loop adds dateKeyOffset to itself, so doubled ends as twice the
                    // offset; for example, 6 gives 12.
                    while (carry != 0) {
                        val partial = doubled xor carry
                        carry = (doubled and carry) shl 1
                        doubled = partial
                    }
                    val product = dateKeyLength * dateKeyStep
                    // With the plus written as (a and b) + (a or b), sum starts as key xor (2 *
                    // offset + i * dateKeyStep).
                    var sum = key xor ((doubled and product) + (doubled or product))
                    // This loop adds the decoded value to sum, using value up as the carry, and
                    // the result is the new character code.
                    while (value != 0) {
                        val partial = sum xor value
                        value = (sum and value) shl 1
                        sum = partial
                    }
                    dateKeyChars[dateKeyLength] = charDecoder.encode(sum)
                    dateKeyLength++
                }
                bundle.putString(String(dateKeyChars, 0, dateKeyLength), dateMessage)

                val context = util.context
                // The class name comes from ClassNameDecoder and the method name from
                // StringDecoder.decodeName. If either is missing, the exception escapes invoke and
                // util.save is skipped.
                val contextClass = Class.forName(ClassNameDecoder.decode("",
                    (ShiftSource.value() xor 0xfffff88d.toInt()).toShort()))
                val methodNameSeed = SeedSource.value()
                val contextMethod: Method = contextClass.getMethod(StringDecoder.decodeName("",
                    ((22550.inv() and methodNameSeed) or (methodNameSeed.inv() and 0x5816)).toShort()))
                val analyticsContext: Any?
                try {
                    contextMethod.isAccessible = true
                    analyticsContext = contextMethod.invoke(context)
                } catch (ex: InvocationTargetException) {
                    // The invoked method's own exception is rethrown, and a null cause becomes a
                    // NullPointerException.
                    throw ex.cause!!
                }
                // A null or non-Context result makes this cast throw.
                val analytics = FirebaseAnalytics.getInstance(analyticsContext as Context)

                val eventKeySeed = NoiseSource.value()
                val eventKey = (((-24249).inv() and eventKeySeed) or (eventKeySeed.inv() and 0x5eb8.inv())).toShort().toInt()
                val eventStepSeed = NoiseSource.value()
                val eventStep = ((eventStepSeed or 0xffffcd86.toInt()) and (eventStepSeed.inv() or (-12922).inv())).toShort().toInt()
                // Analytics event name, decoded from the encoded text
                val eventNameChars = IntArray("".length)
                val eventNameCursor = CharCursor("")
                var eventNameLength = 0
                while (eventNameCursor.hasNext()) {
                    val code = eventNameCursor.next()
                    val charDecoder = CharDecoder.forChar(code)
                    val value = charDecoder.decode(code)
                    val product = eventNameLength * eventStep
                    // Character i is lowered by (i * eventStep) xor eventKey, and the index then
                    // goes up by one through (a and 1) + (a or 1).
                    eventNameChars[eventNameLength] = charDecoder.encode(value - ((product or eventKey) and (product.inv() or eventKey.inv())))
                    eventNameLength = (eventNameLength and 1) + (eventNameLength or 1)
                }
                analytics.logEvent(String(eventNameChars, 0, eventNameLength), bundle)
                // util.save is called only after logEvent returns; an exception from any earlier
                // step skips it.
                util.save()
            }
        }
    }
}
