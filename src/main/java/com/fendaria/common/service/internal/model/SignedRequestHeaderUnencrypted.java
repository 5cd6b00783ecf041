/*
 * Holds the same account, app, zip and creation Timestamp values as SignedRequestHeader but no
 * encryption key. The final fields are set once, and the getters and dispatch return them
 * unchanged.
 */
package com.fendaria.common.service.internal.model;

import app.ui.Constants;
import app.ui.TimeUtils;

import java.util.UUID;

public class SignedRequestHeaderUnencrypted {
   public final String Timestamp = TimeUtils.getServerTime();
   public final UUID AccId;
   public final UUID AppId;
   public final boolean IsZip;

   public SignedRequestHeaderUnencrypted(UUID patientID, UUID appId, boolean zip) {
      this.AccId = patientID;
      this.AppId = appId;
      this.IsZip = zip;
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

   public Object dispatch(int method, Object... args) {
      return dispatchImpl(method, args);
   }

   // Selects a field by the call index taken modulo the runtime key.
   private Object dispatchImpl(int method, Object... args) {
      // Remainders 1 to 3 map to the three getters; any other remainder, including a negative one
      // from a negative index, yields null.
      switch (method % (0x119c49ba ^ Constants.getConstant())) {
         case 1: return this.getAppId();
         case 2: return this.getPatientID();
         case 3: return this.isZip();
         default: return null;
      }
   }
}
