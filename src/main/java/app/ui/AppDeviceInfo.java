package app.ui;

import java.util.Objects;

/** The app's runtime information as the web services receive it: app, version, device and OS. */
public final class AppDeviceInfo {
    public String AppName;
    public String AppNumber;
    public String AppVersion;
    public String DeviceManufacturer;
    public String DeviceModel;
    public String DeviceOsName;
    public String DeviceOsVersion;

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public String getAppNumber() {
        return AppNumber;
    }

    public void setAppNumber(String appNumber) {
        AppNumber = appNumber;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public void setDeviceManufacturer(String deviceManufacturer) {
        DeviceManufacturer = deviceManufacturer;
    }

    public void setDeviceModel(String deviceModel) {
        DeviceModel = deviceModel;
    }

    public void setDeviceOsName(String deviceOsName) {
        DeviceOsName = deviceOsName;
    }

    public void setDeviceOsVersion(String deviceOsVersion) {
        DeviceOsVersion = deviceOsVersion;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppDeviceInfo && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return Objects.hash(AppName, AppNumber, AppVersion, DeviceManufacturer, DeviceModel, DeviceOsName, DeviceOsVersion);
    }

    @Override
    public String toString() {
        return "AppDeviceInfo(AppName=" + AppName + ", AppNumber=" + AppNumber + ", AppVersion=" + AppVersion
                + ", DeviceManufacturer=" + DeviceManufacturer + ", DeviceModel=" + DeviceModel
                + ", DeviceOsName=" + DeviceOsName + ", DeviceOsVersion=" + DeviceOsVersion + ')';
    }
}
