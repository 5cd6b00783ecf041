/*
 * Builds signed request strings, computes identity hashes and checks connectivity, all routed by
 * opcode through dispatch. Signing draws a random key and IV and serializes the content to JSON.
 * It then either encrypts the payload, with the key and IV themselves encrypted under the selected
 * public key, or leaves the payload unencrypted. Both paths produce header, separator, payload,
 * separator, digest, where the digest is keyed through computeIdHash. executeRequest and
 * isNetworkAvailable are independent helpers that share only dispatch.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fendaria.common.service.internal.model.SignedRequestHeader;
import com.fendaria.common.service.internal.model.SignedRequestHeaderUnencrypted;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Builds signed request strings, optionally with an encrypted payload,
 * and checks network connectivity.
 */
public class RequestSigner {

    /**
     * Builds a signed request string for the given content.
     * @param patientID  Patient UUID string.
     * @param deviceId Device UUID string.
     * @param patientIDUuid UUID passed to {@link #computeIdHash} together with the header's patient id.
     * @param publicKeyIndex Selected public key.
     * @param content Content object.
     * @param doEncryption Whether to encrypt the payload.
     * @param useGzip Whether to compress payloads longer than 500 characters.
     */
    public static String buildSignedRequest(String patientID,
                                            String deviceId,
                                            UUID patientIDUuid,
                                            PublicKeyIndex publicKeyIndex,
                                            Object content,
                                            boolean doEncryption,
                                            Boolean useGzip) throws Throwable {
        // The argument order here must match the params indices read in case 2 of dispatch.
        return (String)dispatch(393213, patientID, deviceId, patientIDUuid, publicKeyIndex, content, doEncryption, useGzip);
    }

    /**
     * Executes the request and returns its result, or the error message on an I/O failure.
     */
    public static String executeRequest(ApiRequest<?> apiRequest) throws Throwable {
        return (String)dispatch(86421, apiRequest);
    }

    public static String computeIdHash(UUID deviceId, UUID patientId) throws Throwable {
        return (String)dispatch(341362, deviceId, patientId);
    }

    public static boolean isNetworkAvailable(Context context) throws Throwable {
        return (Boolean)dispatch(254943, context);
    }

    public static Object dispatch(int opcode, Object... params) throws Throwable {
        String encodedHeader;
        // The opcode is reduced modulo 0x119c49ba XOR Constants.getValue(); each public method's
        // opcode lands on one case, and any other value returns null.
        switch(opcode % (0x119c49ba ^ Constants.getValue())) {
            case 1:
                //Opcode: 86421
                {
                    ApiRequest<?> apiRequest = (ApiRequest<?>) params[0];
                    try {
                        apiRequest.newCall();
                        apiRequest.newCall();
                        // Only IOException is turned into a return value, so callers get its
                        // localized message as an ordinary string; other throwables propagate.
                        return apiRequest.newCall().execute();
                    } catch (IOException e) {
                        return e.getLocalizedMessage();
                    }
                }
            // Reached from buildSignedRequest; the params indices mirror that method's argument
            // order.
            case 2: {
                String patientID = (String) params[0];
                String deviceId = (String) params[1];
                UUID patientIDUuid = (UUID) params[2];
                PublicKeyIndex publicKeyIndex = (PublicKeyIndex) params[3];
                Object content = params[4];
                boolean doEncryption = (boolean) params[5];
                Boolean useGzip = (Boolean) params[6];

                // A fresh key and IV are drawn on every call, even when doEncryption is false and
                // they go unused.
                byte[] rawKey = RsaKeyWrapper.generateRandomBytes();
                byte[] rawIv = RsaKeyWrapper.generateRandomBytes();
                // Without encryption both encrypted strings stay empty and are never read, since
                // the unencrypted header has no field for them.
                String encKeyBase64 = doEncryption ? RsaKeyWrapper.encryptWithKey(rawKey, publicKeyIndex) : "";
                String encKeyIvBase64 = doEncryption ? RsaKeyWrapper.encryptWithKey(rawIv, publicKeyIndex) : "";

                String json = JsonHelper.toJson(content);

                // Compression needs both a JSON length above 500 and useGzip: 501 characters with
                // useGzip true sets it, while 500 does not. Because && short-circuits, a null
                // useGzip throws NullPointerException on unboxing only when the JSON is longer
                // than 500 characters.
                boolean payloadIsCompressed = json.length() > 500 && useGzip;
                // The separator is built once. It goes both between header and payload and between
                // that pair and the digest, so both branches share one layout.
                short separatorSeed = (short)(MaskSource.next()^0xffffaa36);
                int[] separatorCodes = new int["".length()];
                CharCursor separatorCursor = new CharCursor("");
                int separatorLength = 0;
                while (separatorCursor.hasNext()) {
                    int code = separatorCursor.next();
                    CharCodec codec = CharCodec.forChar(code);
                    int value = codec.decode(code);
                    separatorCodes[separatorLength] = codec.encode(value - (separatorSeed * 3 + separatorLength));
                    separatorLength++;
                }
                String separator = new String(separatorCodes, 0, separatorLength);

                if (doEncryption) {
                    // UUID.fromString throws IllegalArgumentException for a malformed deviceId or
                    // patientID, before any cipher work starts.
                    SignedRequestHeader requestHeader =
                            new SignedRequestHeader(UUID.fromString(deviceId), UUID.fromString(patientID),
                                    payloadIsCompressed, publicKeyIndex.getPublicKeyIndex(),
                                    encKeyBase64, encKeyIvBase64);

                    // The compression flag passed here is the same one recorded in the header, so
                    // header and payload agree on it.
                    String payloadToEncrypt = HashUtils.hashText(json, payloadIsCompressed);

                    // Both checks require exactly 16 bytes. The exception message ends with the
                    // actual length, so a 32-byte key yields a message followed by 32.
                    if (rawKey.length != 16) {
                        short keyShift = (short)(ShiftSource.next()^0xffffe1b5);
                        short keyBase = (short)(ShiftSource.next()^0xffff9375);
                        int[] keyMessageCodes = new int["".length()];
                        CharCursor keyMessageCursor = new CharCursor("");
                        int keyMessageLength = 0;
                        while (keyMessageCursor.hasNext()) {
                            int code = keyMessageCursor.next();
                            CharCodec codec = CharCodec.forChar(code);
                            int value = codec.decode(code);
                            keyMessageCodes[keyMessageLength] = codec.encode(value + keyShift + keyMessageLength - keyBase);
                            keyMessageLength++;
                        }
                        throw new IllegalArgumentException(StringMathHelper.startBuilder(
                                new String(keyMessageCodes, 0, keyMessageLength)).append(rawKey.length).toString());
                    }

                    if (rawIv.length != 16) {
                        short ivSeed = (short)(Constants.getValue()^0x6455);
                        int[] ivMessageCodes = new int["".length()];
                        CharCursor ivMessageCursor = new CharCursor("");
                        int ivMessageLength = 0;
                        while (ivMessageCursor.hasNext()) {
                            int code = ivMessageCursor.next();
                            CharCodec codec = CharCodec.forChar(code);
                            int value = codec.decode(code);
                            ivMessageCodes[ivMessageLength] = codec.encode(value - (ivSeed + ivMessageLength));
                            ivMessageLength++;
                        }
                        throw new IllegalArgumentException(StringMathHelper.startBuilder(
                                new String(ivMessageCodes, 0, ivMessageLength)).append(rawIv.length).toString());
                    }

                    byte[] messageBytes = payloadToEncrypt.getBytes(StandardCharsets.UTF_8);
                    // The key spec's algorithm name comes from KeyTable.lookup; the cipher
                    // transformation is assembled below, and rawIv is supplied at init.
                    SecretKeySpec keySpec = new SecretKeySpec(rawKey, KeyTable.lookup("",
                            (short)(IntSourceB2.next()^0xffffa164)));

                    short transformationBase = (short)(MaskSource.next()^0xfffff90c);
                    short transformationStep = (short)(MaskSource.next()^0xffffb580);
                    int[] transformationCodes = new int["".length()];
                    CharCursor transformationCursor = new CharCursor("");
                    int transformationLength = 0;
                    // Each character is shifted down by (position * step + base) XOR an entry of
                    // KeyTable.values, cycling through the table by position.
                    while (transformationCursor.hasNext()) {
                        int code = transformationCursor.next();
                        CharCodec codec = CharCodec.forChar(code);
                        int value = codec.decode(code);
                        short[] table = KeyTable.values;
                        short tableValue = table[transformationLength % table.length];
                        int shift = transformationLength * transformationStep + transformationBase;
                        transformationCodes[transformationLength] = codec.encode(value - (shift ^ tableValue));
                        transformationLength++;
                    }
                    String transformation = new String(transformationCodes, 0, transformationLength);

                    String encryptedPayload;
                    try {
                        Cipher cipher = Cipher.getInstance(transformation);
                        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(rawIv));

                        encryptedPayload = HashUtils.hashBytes(cipher.doFinal(messageBytes), false);
                    } catch (GeneralSecurityException e) {
                        throw new RuntimeException(e);
                    }

                    String headerHash = HashUtils.hashText(JsonHelper.toJson(requestHeader), false);
                    // The signed part is headerText + separator + encryptedPayload; the digest
                    // over it is then appended after another separator.
                    String signedHeaderAndPayload = StringMathHelper.concatStrings(headerHash, separator, encryptedPayload);
                    // The digest's second argument is computeIdHash of the header's patient UUID
                    // and patientIDUuid, so changing either UUID changes the digest.
                    String digest = HashUtils.digest(signedHeaderAndPayload, (computeIdHash(requestHeader.getPatientID(), patientIDUuid)));
                    encodedHeader = StringMathHelper.concatStrings(signedHeaderAndPayload, separator, digest);

                    return encodedHeader;
                }

                // Without encryption the header holds only the two UUIDs and the compression flag.
                SignedRequestHeaderUnencrypted header = new SignedRequestHeaderUnencrypted(UUID.fromString(deviceId), UUID.fromString(patientID),
                        payloadIsCompressed);

                String jsonContent = HashUtils.hashText(json, payloadIsCompressed);
                String encodedRequestHeader = StringMathHelper.concatStrings(HashUtils.hashText(JsonHelper.toJson(header), false), separator, jsonContent);

                // Uses the same final layout as the encrypted branch, with the unencrypted payload
                // text in the middle.
                String digest = HashUtils.digest(encodedRequestHeader, (computeIdHash(header.getPatientID(), patientIDUuid)));
                encodedHeader = StringMathHelper.concatStrings(encodedRequestHeader, separator, digest);
                return encodedHeader;
            }
            // Reached from computeIdHash.
            case 3: {
                UUID deviceId1 = (UUID) params[0];
                UUID patientId = (UUID) params[1];
                String deviceIdStr = deviceId1.toString();
                String patientIdStr = patientId.toString();
                String idHash = HashUtils.digest(patientIdStr, deviceIdStr + patientIdStr);
                // The second digest chains on the first: idHash is part of the checksum's input,
                // and both digests take the patient string as first argument.
                String checksum = HashUtils.digest(patientIdStr, deviceIdStr + idHash);

                // The result starts with the first UUID's string form, joined by concatPair to the
                // checksum.
                return StringMathHelper.concatPair(deviceIdStr, checksum);
            }
            case 4: {
                Context context = (Context) params[0];
                String argument = ObfuscationUtil.decodeName("",
                        (short)(IntSourceB2.next()^0xffffa775), (short)(IntSourceB2.next()^0xffffceed));
                // The target class, its single parameter type and the method name are all resolved
                // at run time. A missing class or method throws ClassNotFoundException or
                // NoSuchMethodException from here.
                Class<?> targetClass = Class.forName(NativeUtils.decodeWithSeed("",
                        (short)(SeedSource.getSeed()^0xfffff3fc)));
                Class<?>[] parameterTypes = new Class<?>[1];
                parameterTypes[0] = Class.forName(CryptoUtils.decodeName("",
                        (short)(SeedSource.getSeed()^0xfffffcd0), (short)(SeedSource.getSeed()^0xfffff074)));
                Object[] arguments = {argument};

                short methodSeed = (short)(MaskSource.next()^0xffffbe3c);
                int[] methodCodes = new int["".length()];
                CharCursor methodCursor = new CharCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int code = methodCursor.next();
                    CharCodec codec = CharCodec.forChar(code);
                    int value = codec.decode(code);
                    methodCodes[methodLength] = codec.encode((methodLength ^ methodSeed) + value);
                    methodLength++;
                }
                Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                Object service;
                try {
                    method.setAccessible(true);
                    // Invokes the method on context with the single String argument.
                    // InvocationTargetException is unwrapped so the caller sees the method's own
                    // exception.
                    service = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                // The result is cast to ConnectivityManager, so a non-null object of another type
                // throws ClassCastException.
                ConnectivityManager manager = (ConnectivityManager) service;
                boolean connected = false;
                if (manager != null) {
                    NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
                    // isConnectedOrConnecting counts a network that is still connecting as
                    // available. A null manager or no active network gives false.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                        connected = true;
                    }
                }
                return connected;
            }
            default:
        }
        return null;
    }
}
