package app.ui;

import java.util.concurrent.TimeUnit;

public class AlertDefinition {

    public static String checkCountOfDigits(int count) {
        return (String) dispatchStatic(103728, count);
    }

    public int MaxValue = 401, MinValue = 39;

    public String Sound;
    public String AlertId;
    public String AlarmDelay;
    public String RealarmDelay;
    public boolean IsEnabled;
    public int AlertType;
    public AlertType serverAlertType;

    public String getAlarmDelay() {
        return (String) dispatch(21606);
    }

    public int getDelayInMinutes() {
        return (int) dispatch(177165);
    }

    public String getRealarmDelay() {
        return (String) dispatch(358650);
    }

    public String getAlertId() {
        return (String) dispatch(229015);
    }

    public String getSound() {
        return (String) dispatch(142601);
    }

    public boolean isEnabled() {
        return (boolean) dispatch(21615);
    }

    public int getMaxValue() {
        return (int) dispatch(185808);
    }

    public int getMinValue() {
        return (int) dispatch(64821);
    }

    public int getAlertType() {
        return (int) dispatch(423461);
    }

    public int getThreshold() {
        return (int) dispatch(293837);
    }

    public void setAlarmDelay(String value) {
        dispatch(388902, value);
    }

    public void setAlarmDelay(int minutes) {
        dispatch(38900, minutes);
    }

    public void setRealarmDelay(String value) {
        dispatch(233354, value);
    }

    public void setRealarmDelay(int minutes) {
        dispatch(38908, minutes);
    }

    public void setAlertId(String value) {
        dispatch(103717, value);
    }

    public void setSound(String value) {
        dispatch(293850, value);
    }

    public void setSound(AlertSound value) {
        dispatch(21626, value);
    }

    public void setEnabled(boolean value) {
        dispatch(203103, value);
    }

    public void setMaxValue(int value) {
        dispatch(293845, value);
    }

    public void setMinValue(int value) {
        dispatch(56191, value);
    }

    public void setAlertType(int value) {
        dispatch(419151, value);
    }

    public void setAlertType(AlertType value) {
        dispatch(393226, value);
    }

    public static String getTimeSpanDuration(int minutes) {
        return (String) dispatchStatic(233359, minutes);
    }

    @Override
    public String toString() {
        return (String) dispatch(293147);
    }

    public Object invoke(int arg, Object... args) {
        return dispatch(arg, args);
    }

    // Instance members are reached through one switch keyed by the call number
    private Object dispatch(int arg, Object... args) {
        switch (arg % (0x119c49ba ^ Constants.getValue())) {
            case 1:
                return AlarmDelay;
            case 2:
                return AlertId;
            case 3:
                return AlertType;
            case 4: {
                String delay = AlarmDelay;
                int offsetSeed = SeedSource.nextSeed();
                short offset = (short) (offsetSeed ^ -31938);
                int baseSeed = SeedSource.nextSeed();
                short base = (short) (baseSeed ^ -19489);
                int[] separatorCodes = new int["".length()];
                CharReader separatorReader = new CharReader("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int ch = separatorReader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    separatorCodes[separatorLength] = codec.fromCode(offset + separatorLength + code - base);
                    separatorLength++;
                }

                String[] alarmDelay = delay.split(new String(separatorCodes, 0, separatorLength));
                int hours = Integer.parseInt(alarmDelay[0]);
                int minutes = Integer.parseInt(alarmDelay[1]);
                int seconds = Integer.parseInt(alarmDelay[2]);

                int alarmDelaySeconds = (hours * 3600 + minutes * 60 + seconds);

                return (int) TimeUnit.SECONDS.toMinutes(alarmDelaySeconds);
            }
            case 5:
                return MaxValue;
            case 6:
                return MinValue;
            case 7:
                return RealarmDelay;
            case 8:
                return Sound;
            case 9:
                if (AlertType == app.ui.AlertType.FixedLow.getType() || AlertType == app.ui.AlertType.Low.getType())
                    return MaxValue;
                else if (AlertType == app.ui.AlertType.High.getType())
                    return MinValue;
                return 0;
            case 10:
                return IsEnabled;
            case 11:
                AlarmDelay = getTimeSpanDuration((int) args[0]);
                break;
            case 12:
                AlarmDelay = (String) args[0];
                break;
            case 13:
                AlertId = (String) args[0];
                break;
            case 14:
                AlertType = (int) args[0];

                if (AlertType == app.ui.AlertType.High.getType())
                    serverAlertType = app.ui.AlertType.High;
                else if (AlertType == app.ui.AlertType.Low.getType())
                    serverAlertType = app.ui.AlertType.Low;
                else if (AlertType == app.ui.AlertType.FixedLow.getType())
                    serverAlertType = app.ui.AlertType.FixedLow;
                else
                    serverAlertType = app.ui.AlertType.NoData;

                break;
            case 15:
                AlertType value = (AlertType) args[0];
                AlertType = value.getType();
                serverAlertType = value;
                break;
            case 16:
                IsEnabled = (boolean) args[0];
                break;
            case 17:
                MaxValue = (Integer) args[0];
                break;
            case 18:
                MinValue = (Integer) args[0];
                break;
            case 19:
                RealarmDelay = getTimeSpanDuration((int) args[0]);
                break;
            case 20:
                RealarmDelay = (String) args[0];
                break;
            case 21:
                Sound = ((AlertSound) args[0]).getSound();
                break;
            case 22:
                Sound = (String) args[0];
                break;
            case 3640: {
                // Refreshes serverAlertType from the stored int type
                setAlertType(getAlertType());
                StringBuilder sb = new StringBuilder(StringDecoder.decodeRange("",
                        (short) (IntSourceB.nextInt() ^ 0x1286), (short) (IntSourceB.nextInt() ^ 0x72fa)));
                sb.append(serverAlertType.name());
                sb.append(ObfuscationUtil.scramble("", (short) (IntSourceB2.nextInt() ^ 0xfffff519)));
                sb.append(IsEnabled);
                int firstMixSeed = RandomSource.nextInt();
                int secondMixSeed = RandomSource.nextInt();
                sb.append(CryptoUtils.mix("",
                        (short) (firstMixSeed ^ -11204),
                        (short) (secondMixSeed ^ -24162)));
                sb.append(MaxValue);

                int maxKeySeed = IntSource.nextInt();
                short maxKey = (short) (maxKeySeed ^ 0x36f8);
                int[] maxSuffixCodes = new int["".length()];
                CharReader maxSuffixReader = new CharReader("");
                int maxSuffixLength = 0;
                while (maxSuffixReader.hasNext()) {
                    int ch = maxSuffixReader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    maxSuffixCodes[maxSuffixLength] = codec.fromCode((maxKey ^ maxSuffixLength) + code);
                    maxSuffixLength++;
                }
                sb.append(new String(maxSuffixCodes, 0, maxSuffixLength));
                sb.append(MinValue);

                int minSuffixSeed = IntSourceF.nextInt();
                sb.append(StringDecoder.decodeTop("", (short) (minSuffixSeed ^ 0x264e)));

                String alertId = AlertId;
                short idKey = (short) (SeedSource.nextSeed() ^ 0xffffa8b6);
                short idStep = (short) (SeedSource.nextSeed() ^ 0xffff9c0e);
                int[] idSuffixCodes = new int["".length()];
                CharReader idSuffixReader = new CharReader("");
                int idSuffixLength = 0;
                while (idSuffixReader.hasNext()) {
                    int ch = idSuffixReader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.keys;
                    int mask = keys[idSuffixLength % keys.length] ^ idKey + idKey + idSuffixLength * idStep;
                    idSuffixCodes[idSuffixLength] = codec.fromCode(mask + code);
                    idSuffixLength++;
                }
                StringMathHelper.appendTextCharText(sb, alertId, '\'', new String(idSuffixCodes, 0, idSuffixLength));

                String alarmDelay = AlarmDelay;
                int alarmSuffixSeed = IntSourceF.nextInt();
                StringMathHelper.appendTextCharText(sb, alarmDelay, '\'',
                        ClassLookup.decode("", (short) (alarmSuffixSeed ^ 0x314b)));

                String realarmDelay = RealarmDelay;
                int realarmKeySeed = IntSource.nextInt();
                short realarmKey = (short) (realarmKeySeed ^ 5131);
                int[] realarmSuffixCodes = new int["".length()];
                CharReader realarmSuffixReader = new CharReader("");
                int realarmSuffixLength = 0;
                while (realarmSuffixReader.hasNext()) {
                    int ch = realarmSuffixReader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    realarmSuffixCodes[realarmSuffixLength] = codec.fromCode(codec.toCode(ch) - (realarmKey + realarmKey + realarmSuffixLength));
                    realarmSuffixLength++;
                }
                StringMathHelper.appendTextCharText(sb, realarmDelay, '\'', new String(realarmSuffixCodes, 0, realarmSuffixLength));

                return sb.append(Sound).append('\'').append('}').toString();
            }
            default:
                return null;
        }

        return null;
    }

    public static Object dispatchStatic(int arg, Object... args) {
        switch (arg % (0x119c49ba ^ Constants.getValue())) {
            case 24: {
                int value = (int) args[0];

                if (value > 0 && value <= 9) {
                    int seed = SeedSource.nextSeed();
                    short key = (short) (seed ^ -30219);
                    int[] prefixCodes = new int["".length()];
                    CharReader prefixReader = new CharReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int ch = prefixReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        prefixCodes[prefixLength] = codec.fromCode(code - (key + key + key + prefixLength));
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    StringBuilder sb = new StringBuilder(prefix).append(Integer.toString(value));
                    return sb.toString();
                } else if (value > 9) {
                    return Integer.toString(value);
                } else {
                    int seed = SeedSource.nextSeed();
                    return KeyTable.lookupAlt("", (short) (seed ^ -6346));
                }
            }
            case 25: {
                int value = (int) args[0];

                int hours = value / 60; //Integer Division
                int minutes = value % 60;
                String hoursText = checkCountOfDigits(hours);
                String minutesText = checkCountOfDigits(minutes);
                StringBuilder sb = new StringBuilder().append(hoursText);

                short start = (short) (IntSourceF.nextInt() ^ 0x889);
                int stepSeed = IntSourceF.nextInt();
                short step = (short) (stepSeed ^ 1482);
                int[] separatorCodes = new int["".length()];
                CharReader separatorReader = new CharReader("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int ch = separatorReader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.keys;
                    short tableKey = keys[separatorLength % keys.length];
                    int mask = separatorLength * step + start;
                    separatorCodes[separatorLength] = codec.fromCode(code - (mask ^ tableKey));
                    separatorLength++;
                }

                int suffixSeed = IntSource.nextInt();
                String ts = sb.append(new String(separatorCodes, 0, separatorLength)).append(minutesText)
                        .append(KeyTable.lookup("", (short) (suffixSeed ^ 4986))).toString();
                return ts;
            }
        }
        return null;
    }
}
