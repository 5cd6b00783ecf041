/*
 * Logs a message, flushes the bulk data service and then watches its result, going through each
 * entry of the returned session. A present state becomes a network error record, and an
 * integrity-check server failure also starts a new upload. A creation time and a subscription id
 * are written to the Realm key-value store under keys rebuilt at run time. If the try block
 * throws, the error text and the date go into a Firebase Analytics event, a bulk data
 * check-and-upload runs, and the current time is stored.
 */
package com.fendaria.follow.presentation.utils.bulkdata

import android.content.Context
import android.os.Bundle

import app.ui.CharCursor
import app.ui.CharDecoder
import app.ui.CipherSeed
import app.ui.ConstantProvider
import app.ui.FormatStringResolver
import app.ui.KeySeed
import app.ui.KeyTable
import app.ui.KeyValuePair
import app.ui.LogWriter
import app.ui.MaskSeed
import app.ui.ObfuscationUtil
import app.ui.PatternMatcher
import app.ui.SaltSeed
import app.ui.ServerCode
import app.ui.ServerError
import app.ui.Session

import com.fendaria.follow.database.realm.KeyValueStore as RealmKeyValueStore
import com.google.firebase.analytics.FirebaseAnalytics

import java.lang.reflect.InvocationTargetException
import java.util.Date

/**
 * As a () -> Unit, an instance can be handed over as a plain callback, and calling it runs
 * invoke().
 */
class UploadAction(private val bulkDataUtil: BulkDataUtil) : () -> Unit {

    override fun invoke() {
        // The log text is stored encoded and rebuilt here
        val logKey = (KeySeed.value() xor 0x5e7d).toShort()
        val logCodes = IntArray("".length)
        val logCursor = CharCursor("")
        var logIndex = 0
        while (logCursor.hasNext()) {
            val code = logCursor.nextCode()
            val decoder = CharDecoder.of(code)
            val offset = decoder.decode(code)
            val shift = KeyTable.OFFSETS[logIndex % KeyTable.OFFSETS.size]
            // Each code point is raised by twice the key plus its index, xored with its position's
            // table entry.
            logCodes[logIndex] = decoder.encode(((logKey + logKey + logIndex) xor shift.toInt()) + offset)
            logIndex++
        }
        val logMessage = String(logCodes, 0, logIndex)

        try {
            LogWriter.log(logMessage)
            // The flush is started first, and watchResult then registers the handler for the
            // service's result.
            bulkDataUtil.bulkDataService.flush()

            bulkDataUtil.bulkDataService.watchResult {
                (it as Session).entries?.map { entry ->
                    entry.state?.let {
                        bulkDataUtil.add(BulkDataUtil.addNetworkErrorCommunicationsRecord(it))

                        if (it is ServerError) {
                            when (it.serverCode) {
                                // Only IntegrityCheckFailed starts a new upload. Other server
                                // codes and non-server states are only recorded.
                                ServerCode.IntegrityCheckFailed -> bulkDataUtil.upload()
                                else -> {}
                            }
                        }
                    }

                    entry.createdAt?.let {
                        // The creation time is stored as epoch milliseconds in text, so a Date
                        // 1500 ms after the epoch becomes "1500".
                        val createdValue = it.time.toString()
                        val createdKey = (KeySeed.value() xor 0x42d1).toShort()
                        val createdCodes = IntArray("".length)
                        val createdCursor = CharCursor("")
                        var createdIndex = 0
                        while (createdCursor.hasNext()) {
                            val code = createdCursor.nextCode()
                            val decoder = CharDecoder.of(code)
                            createdCodes[createdIndex] = decoder.encode(createdKey + createdIndex + decoder.decode(code))
                            createdIndex++
                        }
                        (bulkDataUtil.keyValueRepository as RealmKeyValueStore).putAll(KeyValuePair(String(createdCodes, 0, createdIndex), createdValue))
                    }

                    entry.subscriptionId?.let {
                        val idValue = it.toString()
                        val idKey = (MaskSeed.value() xor 0x6676).toShort()
                        val idCodes = IntArray("".length)
                        val idCursor = CharCursor("")
                        var idIndex = 0
                        while (idCursor.hasNext()) {
                            val code = idCursor.nextCode()
                            val decoder = CharDecoder.of(code)
                            // The key is built by lowering each character by the key plus its
                            // index.
                            idCodes[idIndex] = decoder.encode(decoder.decode(code) - (idKey + idIndex))
                            idIndex++
                        }
                        (bulkDataUtil.keyValueRepository as RealmKeyValueStore).putAll(KeyValuePair(String(idCodes, 0, idIndex), idValue))
                    }
                }
            }
        } catch (e: Exception) {
            val bundle = Bundle()
            // Only the first 100 characters of the exception text are kept. Shorter text is stored
            // whole.
            bundle.putString(KeyTable.decode("", (CipherSeed.value() xor -14560).toShort()), e.toString().take(100))

            val dateText = Date().toString()
            val dateKey = (MaskSeed.value() xor 0x61c9).toShort()
            val dateStep = (MaskSeed.value() xor 0x3431).toShort()
            val dateCodes = IntArray("".length)
            val dateCursor = CharCursor("")
            var dateIndex = 0
            while (dateCursor.hasNext()) {
                val code = dateCursor.nextCode()
                val decoder = CharDecoder.of(code)
                // Multiplication binds tighter than xor, so at index 2 with step s and key k the
                // code drops by (2*s) xor k.
                dateCodes[dateIndex] = decoder.encode(decoder.decode(code) - (dateIndex * dateStep xor dateKey.toInt()))
                dateIndex++
            }
            bundle.putString(String(dateCodes, 0, dateIndex), dateText)

            val classSalt = (SaltSeed.value() xor 0xffffb1c2.toInt()).toShort()
            val classKey = (SaltSeed.value() xor -4612).toShort()
            // The Context comes from calling, by reflection, a no-argument method of a class
            // resolved by name on bulkDataUtil.context. This two-argument invoke is the private
            // helper, not the action itself.
            FirebaseAnalytics.getInstance(invoke(bulkDataUtil.context, FormatStringResolver.decodeString("", classSalt, classKey)) as Context).logEvent(KeyTable.unmask("", (MaskSeed.value() xor 0x7cb).toShort()), bundle)
            // After the event is logged, a check-and-upload runs, and then the failure time in
            // milliseconds is saved under a resolved key.
            bulkDataUtil.checkAndUploadBulkData()
            (bulkDataUtil.keyValueRepository as RealmKeyValueStore).putAll(KeyValuePair(ObfuscationUtil.decodeText("", (ConstantProvider.value() xor -24795).toShort(), (ConstantProvider.value() xor 0xffff91b7.toInt()).toShort()), Date().time.toString()))
        }
    }

    // Calls a no-argument method looked up by name on the receiver
    private fun invoke(receiver: Any, className: String): Any? {
        // Class.forName throws ClassNotFoundException for an unknown name, and getMethod finds
        // only public methods, inherited ones included.
        val methodClass = Class.forName(className)
        val method = methodClass.getMethod(PatternMatcher.decodeString("", (CipherSeed.value() xor 0xffff8f0b.toInt()).toShort()))

        try {
            method.isAccessible = true
            return method.invoke(receiver)
        } catch (ex: InvocationTargetException) {
            // The target method's own exception is rethrown in place of the reflection wrapper. A
            // wrapper with no cause fails here with a NullPointerException.
            throw ex.cause!!
        }
    }
}
