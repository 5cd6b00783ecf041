/*
 * Holds one request's header values: account and app UUIDs, a zip flag, an EncryptionKey built
 * from the given version, key and IV, and a Timestamp from TimeUtils.getServerTime(). All fields
 * are final and public, so the getters and dispatch return exactly what the constructor stored.
 */
package com.fendaria.common.service.internal.model;

import app.ui.Constants;
import app.ui.TimeUtils;

import java.util.UUID;

public class SignedRequestHeader {
   /**
    * The initializer runs during construction, so the timestamp is the creation time, not the time
    * the header is sent.
    */
   public final String Timestamp = TimeUtils.getServerTime();
   public final UUID AccId;
   public final UUID AppId;
   public final boolean IsZip;
   public final EncryptionKey EncKey;

   public SignedRequestHeader(UUID patientID, UUID appId, boolean zip, int encKeyVersion, String key, String iv) {
      this.AccId = patientID;
      this.AppId = appId;
      this.IsZip = zip;
      this.EncKey = new EncryptionKey(encKeyVersion, key, iv);
   }

   public boolean isZip() {
      return this.IsZip;
   }

   public UUID getAppId() {
      return this.AppId;
   }

   public UUID getPatientID() {
      return this.AccId;
   }

   public EncryptionKey getEncKey() {
      return this.EncKey;
   }

   public Object dispatch(int method, Object... args) {
      return dispatchImpl(method, args);
   }

   // Selects a field by the call index taken modulo the runtime key.
   private Object dispatchImpl(int method, Object... args) {
      // Remainders 1 to 4 map to the four getters; Java's remainder keeps the dividend's sign, so
      // a negative index falls to default and returns null.
      switch (method % (0x119c49ba ^ Constants.getConstant())) {
         case 1: return this.getAppId();
         case 2: return this.getEncKey();
         case 3: return this.getPatientID();
         case 4: return this.isZip();
         default: return null;
      }
   }
}
