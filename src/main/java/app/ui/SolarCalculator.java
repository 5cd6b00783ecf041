package app.ui;

/**
 * Computes sunrise and sunset times using a simplified solar approximation.
 *
 * <p>All time values are internally represented as UNIX epoch milliseconds.</p>
 */
public class SolarCalculator {
    public static SolarCalculator instance = null;

    /**
     * State value: the sun is above the horizon at the given time, or does not set on that day.
     */
    public static final int FLAG_NONE = 0;

    /**
     * State value: the sun is below the horizon at the given time, or does not rise on that day.
     */
    public static final int FLAG_DAY = 1;

    /**
     * Base timestamp representing the J2000 epoch (2000-01-01 12:00:00 UTC), in milliseconds.
     */
    public static final long J2000_MILLIS = 946_728_000_000L;

    /**
     * Conversion factor from degrees to radians.
     */
    public static final float DEG_TO_RAD = (float) (Math.PI / 180f);

    /**
     * Solar altitude used as the horizon threshold, in radians (-6 degrees).
     */
    public static final float SUN_ALTITUDE_RAD = -0.10471976F;

    public static final float FIRST_HARMONIC_COEFF = (float) 0.0334196f;
    public static final float SECOND_HARMONIC_COEFF = (float) 0.000349066f;
    public static final float THIRD_HARMONIC_COEFF = (float) 0.000005236f;
    public static final float JULIAN_CORRECTION = (float) 0.0009f;
    public static final float OBLIQUITY_RAD = (float) 0.4092797040939331f;

    /**
     * Computed sunrise time in UNIX milliseconds, or -1 if the sun does not rise or set.
     */
    public long sunriseMillis;

    /**
     * Computed sunset time in UNIX milliseconds, or -1 if the sun does not rise or set.
     */
    public long sunsetMillis;

    /**
     * State at the given time: {@link #FLAG_NONE} or {@link #FLAG_DAY}.
     */
    public int polarState;

    /**
     * Singleton accessor.
     */
    public static SolarCalculator getInstance() {
        return (SolarCalculator)getSharedInstance(298152);
    }

    /**
     * Computes sunrise and sunset times for a given time and location.
     *
     * @param unixTimeMillis current UNIX time in milliseconds
     * @param latitude       latitude in degrees (positive for north)
     * @param longitude      longitude in degrees (positive for east)
     */
    public void computeEvents(long unixTimeMillis, double latitude, double longitude) {
        computeSunEvents(194446, unixTimeMillis, latitude, longitude);
    }

    private Object computeSunEvents(int opcode, Object... params) {
        switch(opcode % (0x119c49ba ^ Constants.getValue())) {
            case 1:
                //Opcode: 194446
                {
                    long unixTimeMillis = (long)params[0];
                    double latitude = (double)params[1];
                    double longitude = (double)params[2];
                    float medianJulianDays = (unixTimeMillis - J2000_MILLIS) / 86_400_000f;

                    float meanAnomaly = 6.24006f + .01720197f * medianJulianDays;
                    double sine = Math.sin(meanAnomaly);
                    double eclipticLongitude = sine * FIRST_HARMONIC_COEFF + meanAnomaly;
                    eclipticLongitude += Math.sin(2 * meanAnomaly) * SECOND_HARMONIC_COEFF;
                    eclipticLongitude += Math.sin(3 * meanAnomaly) * THIRD_HARMONIC_COEFF;
                    eclipticLongitude = eclipticLongitude + 1.796593063 + Math.PI;

                    double nearestNoon = -longitude / 360.0;
                    double julianTransit = medianJulianDays - JULIAN_CORRECTION - nearestNoon;
                    julianTransit = Math.round(julianTransit) + JULIAN_CORRECTION + nearestNoon;
                    julianTransit += 0.0053 * Math.sin(meanAnomaly);
                    julianTransit += -0.0069 * Math.sin(2 * eclipticLongitude);

                    double sinLong = Math.sin(eclipticLongitude);
                    double declination = Math.asin(Math.sin(OBLIQUITY_RAD) * sinLong);
                    double latitudeRad = latitude * DEG_TO_RAD;

                    double elevationFactor = Math.sin(SUN_ALTITUDE_RAD)
                            - Math.sin(latitudeRad) * Math.sin(declination);
                    elevationFactor /= (Math.cos(latitudeRad) * Math.cos(declination));

                    if (elevationFactor >= 1f) {
                        polarState = FLAG_DAY;
                        sunsetMillis = -1L;
                        sunriseMillis = -1L;
                    } else if (elevationFactor <= -1f) {
                        polarState = FLAG_NONE;
                        sunsetMillis = -1L;
                        sunriseMillis = -1L;
                    } else {
                        float hourAngle = (float) (Math.acos(elevationFactor) / (Math.PI * 2));
                        sunsetMillis = J2000_MILLIS + Math.round((julianTransit + hourAngle) * 86_400_000.0);
                        sunriseMillis = J2000_MILLIS + Math.round((julianTransit - hourAngle) * 86_400_000.0);

                        if (sunriseMillis < unixTimeMillis && sunsetMillis > unixTimeMillis) {
                            polarState = FLAG_NONE;
                        } else {
                            polarState = FLAG_DAY;
                        }
                    }
                }
                break;
            default:
        }
        return null;
    }

    public Object dispatch(int opcode, Object... params) {
        return computeSunEvents(opcode, params);
    }

    public static Object getSharedInstance(int opcode, Object... params) {
        switch(opcode % (0x119c49ba ^ Constants.getValue())) {
            case 3:
                //Opcode: 298152
                {
                    if (instance == null) {
                        instance = new SolarCalculator();
                    }
                    return instance;
                }
            default: return null;
        }
    }
}
