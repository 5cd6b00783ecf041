/*
 * A profile record that Gson fills by matching each JSON key in @SerializedName to its public
 * field. Each getter reads its field through dispatch, which returns the field chosen by the
 * code's remainder against a value derived from Constants.getValue(). A remainder that matches no
 * case returns null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import java.sql.Timestamp;

public class UserProfile {
    @SerializedName("DisplayName")
    public String displayName;
    @SerializedName("Email")
    public String email;
    @SerializedName("CountryCode")
    public String countryCode;
    @SerializedName("LanguageCode")
    public String languageCode;
    @SerializedName("DeviceToken")
    public String deviceToken;
    @SerializedName("AccountName")
    public String accountName;
    @SerializedName("DateTimeCreated")
    public Timestamp dateTimeCreated;
    /**
     * Being a primitive, this field keeps its default of false when the JSON has no matching key.
     */
    @SerializedName("isMonitoringSessionActive")
    public boolean isMonitoringSessionActive;
    @SerializedName("DateTimeModified")
    public Timestamp dateTimeModified;

    public String getDisplayName() {
        return (String) dispatch(194451);
    }

    private Object dispatch(int opId, Object... argv) {
        switch(opId % (0x119c49ba ^ Constants.getValue()) ){
            case 6:
                return this.displayName;
            case 7:
                return this.email;
            case 2:
                return this.countryCode;
            case 8:
                return this.languageCode;
            case 5:
                return this.deviceToken;
            case 1:
                return this.accountName;
            case 3:
                return this.dateTimeCreated;
            // The boolean is boxed here and unboxed again by isMonitoringSessionActive.
            case 9:
                return this.isMonitoringSessionActive;
            case 4:
                return this.dateTimeModified;
            default:
                return null;
        }
    }

    public String getEmail() {
        return (String) dispatch(138279);
    }

    public boolean isMonitoringSessionActive() {
        return (Boolean) dispatch(285195);
    }

    public String getCountryCode() {
        return (String) dispatch(146916);
    }

    public String getLanguageCode() {
        return (String) dispatch(82107);
    }

    public String getDeviceToken() {
        return (String) dispatch(289512);
    }

    public String getAccountName() {
        return (String) dispatch(185804);
    }

    public Timestamp getDateTimeCreated() {
        return (Timestamp) dispatch(38892);
    }

    public Timestamp getDateTimeModified() {
        return (Timestamp) dispatch(25930);
    }

    /**
     * invoke lets a caller read any field by code. The fields are public, so they are written
     * directly or by Gson.
     */
    public Object invoke(int opId, Object... argv) {
        return dispatch(opId, argv);
    }
}
