/*
 * Builds request bodies from a ByteString, a File, a String or a byte array. Each static create
 * overload forwards a key and its arguments to dispatchStatic, whose cases construct
 * ByteStringRequestBody, FileRequestBody or BytesRequestBody. The String case encodes its text and
 * re-enters create with the resulting bytes. Subclasses supply writeTo and contentType, while
 * contentLength goes through the instance dispatch.
 */
package app.ui;

import java.io.File;
import java.nio.charset.Charset;

import javax.annotation.Nullable;

public abstract class RequestBody {
   public static RequestBody create(@Nullable MediaType mediaType, ByteString content) {
      return (RequestBody)dispatchStatic(5, mediaType, content);
   }

   public static RequestBody create(@Nullable MediaType mediaType, File file) {
      return (RequestBody)dispatchStatic(129636, mediaType, file);
   }

   public static RequestBody create(@Nullable MediaType mediaType, String content) {
      return (RequestBody)dispatchStatic(315440, mediaType, content);
   }

   public static RequestBody create(@Nullable MediaType mediaType, byte[] content) {
      return (RequestBody)dispatchStatic(358651, mediaType, content);
   }

   // Routes each instance entry point by its key.
   private Object dispatch(int key, Object... args) {
      switch(key % (0x119c49ba ^ Constants.value())) {
      case 1:
         // This is the default length; subclasses may override contentLength.
         return -1L;
      default:
         return null;
      }
   }

   // Routes each static entry point by its key.
   public static Object dispatchStatic(int key, Object... args) {
      RequestBody body;
      switch(key % (0x119c49ba ^ Constants.value())) {
      case 5: {
         MediaType mediaType = (MediaType)args[0];
         ByteString content = (ByteString)args[1];
         body = new ByteStringRequestBody(mediaType, content);
         break;
      }
      case 6: {
         MediaType mediaType = (MediaType)args[0];
         File file = (File)args[1];
         // mediaType may be null, but a null file is rejected with a NullPointerException that
         // carries a computed message.
         if(file != null) {
            body = new FileRequestBody(mediaType, file);
            break;
         }

         int seed = ConstantSource.value();
         short shift = (short)(~-5771 & seed | ~seed & ~0x168a);
         short offset = (short)(ConstantSource.value() ^ 0xffffc1a8);
         int[] chars = new int["".length()];
         CharCursor cursor = new CharCursor("");
         int index = 0;
         while(cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            // Each character value is lowered by shift + index and then by offset.
            chars[index] = decoder.encode(decoder.decode(codePoint) - ((shift & index) + (shift | index)) - offset);
            // (index & 1) + (index | 1) equals index + 1.
            index = (index & 1) + (index | 1);
         }

         String message = new String(chars, 0, index);
         throw new NullPointerException(message);
      }
      case 7: {
         MediaType mediaType = (MediaType)args[0];
         String content = (String)args[1];
         // A null media type keeps the default charset and stays null. A type without a charset
         // also falls back to the default and is replaced by the result of parsing its string form
         // with a computed suffix.
         Charset charset = ArrayMatcher.DEFAULT_CHARSET;
         if(mediaType != null) {
            charset = mediaType.charset((Charset)null);
            if(charset == null) {
               charset = ArrayMatcher.DEFAULT_CHARSET;
               mediaType = MediaType.parse(mediaType + StreamCodec.decodeString("", (short)(Constants.value() ^ 0x38bb)));
            }
         }

         // This recurses into the byte[] overload, so the string body ends up as a
         // BytesRequestBody. A null content throws at getBytes.
         body = create(mediaType, content.getBytes(charset));
         break;
      }
      case 8: {
         MediaType mediaType = (MediaType)args[0];
         byte[] content = (byte[])args[1];
         int length = content.length;
         // Covers the whole array from offset 0; a null array throws NullPointerException at
         // content.length first.
         ArrayMatcher.checkBounds(content.length, 0, length);
         body = new BytesRequestBody(mediaType, length, content, 0);
         break;
      }
      default:
         return null;
      }

      return body;
   }

   public long contentLength() {
      // Unboxing would throw NullPointerException if dispatch returned null for this key.
      return (Long)this.dispatch(319755);
   }

   public abstract void writeTo(BufferedSink sink);

   @Nullable
   public abstract MediaType contentType();

   public Object invoke(int key, Object... args) {
      return this.dispatch(key, args);
   }
}
