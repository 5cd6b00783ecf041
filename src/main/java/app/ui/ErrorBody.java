package app.ui;

import com.google.gson.annotations.SerializedName;

/** The share service's error body: code, message, sub-code and the fault's type name. */
public final class ErrorBody {
    @SerializedName("Code")
    public String code;
    @SerializedName("Message")
    public String message;
    @SerializedName("SubCode")
    public String subCode;
    @SerializedName("TypeName")
    public String typeName;

    public String getServerCode() {
        return code;
    }

    public String getServerMessage() {
        return message;
    }

    public String getSubCode() {
        return subCode;
    }

    public String getServerTypeName() {
        return typeName;
    }
}
