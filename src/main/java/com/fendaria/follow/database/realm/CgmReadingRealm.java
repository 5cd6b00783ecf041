package com.fendaria.follow.database.realm;

import io.realm.RealmObject;

import java.util.Date;

/** One CGM reading of a sharer, kept in the sharer's list of readings. */
public class CgmReadingRealm extends RealmObject {
    public Date displayTime;
    public Date systemTime;
    public String transmitterId;
    public Integer glucoseValue;
    public Integer trend;
    public Double rate;
    public String unit;
    public String source;

    public final Date getDisplayTime() {
        return displayTime;
    }

    public final void setDisplayTime(Date displayTime) {
        this.displayTime = displayTime;
    }

    public final Date getSystemTime() {
        return systemTime;
    }

    public final void setSystemTime(Date systemTime) {
        this.systemTime = systemTime;
    }

    public final String getTransmitterId() {
        return transmitterId;
    }

    public final void setTransmitterId(String transmitterId) {
        this.transmitterId = transmitterId;
    }

    public final Integer getGlucoseValue() {
        return glucoseValue;
    }

    public final void setGlucoseValue(Integer glucoseValue) {
        this.glucoseValue = glucoseValue;
    }

    public final Integer getTrend() {
        return trend;
    }

    public final void setTrend(Integer trend) {
        this.trend = trend;
    }

    public final Double getRate() {
        return rate;
    }

    public final void setRate(Double rate) {
        this.rate = rate;
    }

    public final String getUnit() {
        return unit;
    }

    public final void setUnit(String unit) {
        this.unit = unit;
    }

    public final String getSource() {
        return source;
    }

    public final void setSource(String source) {
        this.source = source;
    }
}
