package app.ui;

public class AppInfo {

    public String AppName;
    public String AppNumber;
    public String AppVersion;
    public String DeviceManufacturer;
    public String DeviceModel;
    public String DeviceOsName;
    public String DeviceOsVersion;


        // Routes accessor calls by their index reduced with the runtime key.
        private Object dispatch(int n, Object ... objectArray) {
            switch (n % (0x119c49ba ^ Constants.get())) {
                case 1: {
                    return this.AppName;
                }
                case 2: {
                    return this.AppNumber;
                }
                case 3: {
                    return this.AppVersion;
                }
                case 4: {
                    return this.DeviceManufacturer;
                }
                case 5: {
                    return this.DeviceModel;
                }
                case 6: {
                    return this.DeviceOsName;
                }
                case 7: {
                    return this.DeviceOsVersion;
                }
                case 8: {
                    this.AppName = (String)objectArray[0];
                    break;
                }
                case 9: {
                    this.AppNumber = (String)objectArray[0];
                    break;
                }
                case 10: {
                    this.AppVersion = (String)objectArray[0];
                    break;
                }
                case 11: {
                    this.DeviceManufacturer = (String)objectArray[0];
                    break;
                }
                case 12: {
                    this.DeviceModel = (String)objectArray[0];
                    break;
                }
                case 13: {
                    this.DeviceOsName = (String)objectArray[0];
                    break;
                }
                case 14: {
                    this.DeviceOsVersion = (String)objectArray[0];
                    break;
                }
                case 3640: {
                    // Builds the textual form; field labels are decoded at runtime.
                    short base = (short) (Constants.get() ^ 0x2fee);
                    int seed = Constants.get();
                    short step = (short) ((seed | 0x70a0) & (~seed | ~28832));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharCodec codec = CharCodec.of(c);
                        int code = codec.toCode(c);
                        short[] keys = StringDecoder.KEYS;
                        short key = keys[index % keys.length];
                        int sum = base;
                        int carry = base;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int offset = index * step;
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.fromCode((key ^ sum) + code);
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    StringBuilder builder = new StringBuilder(prefix);
                    String appName = this.AppName;
                    int nameSeed = SeedProvider.get();
                    BuilderUtil.append(builder, appName, '\'',
                            TextDecoder.decode("",
                            (short) (~-24193 & nameSeed | ~nameSeed & ~0x5e80)));
                    String appNumber = this.AppNumber;
                    int numberSeed = SaltProvider.get();
                    BuilderUtil.append(builder, appNumber, '\'',
                            StringDecoder.decode("",
                            (short) (~-16700 & numberSeed | ~numberSeed & ~0x413b)));
                    String appVersion = this.AppVersion;
                    int versionSeed = MaskProvider.get();
                    BuilderUtil.append(builder, appVersion, '\'',
                            PairDecoder.decode("",
                            (short) ((versionSeed | 0xffffcaa2) & (~versionSeed | ~-13662)), (short) (MaskProvider.get() ^ 0xfffff09b)));
                    String manufacturer = this.DeviceManufacturer;
                    int manufacturerSeed = SeedProvider.get();
                    BuilderUtil.append(builder, manufacturer, '\'',
                            KeyedDecoder.decode("",
                            (short) ((manufacturerSeed | 0xffffd936) & (~manufacturerSeed | ~-9930)), (short) (SeedProvider.get() ^ 0xffffde7b)));
                    String deviceModel = this.DeviceModel;
                    int modelSeed = OffsetProvider.get();
                    short shift = (short) ((modelSeed | 0x72d4) & (~modelSeed | ~29396));
                    int[] modelCodes = new int["".length()];
                    CodePointReader modelReader = new CodePointReader("");
                    int modelIndex = 0;
                    while (modelReader.hasNext()) {
                        int c = modelReader.next();
                        CharCodec codec = CharCodec.of(c);
                        int code = codec.toCode(c);
                        short[] keys = StringDecoder.KEYS;
                        short key = keys[modelIndex % keys.length];
                        int sum = shift;
                        int carry = modelIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        modelCodes[modelIndex] = codec.fromCode(code - (~sum & key | ~key & sum));
                        modelIndex++;
                    }
                    BuilderUtil.append(builder, deviceModel, '\'', new String(modelCodes, 0, modelIndex));
                    String osName = this.DeviceOsName;
                    int osSeed = SeedProvider.get();
                    BuilderUtil.append(builder, osName, '\'',
                            StringDecoder.unmask("",
                            (short) (~-29334 & osSeed | ~osSeed & ~0x7295)));
                    return builder.append(this.DeviceOsVersion).append('\'').append('}').toString();
                }
            }
            return null;
        }

        public String getAppName() {
            return (String)this.dispatch(177162, new Object[0]);
        }

        public String getAppNumber() {
            return (String)this.dispatch(259262, new Object[0]);
        }

        public String getAppVersion() {
            return (String)this.dispatch(285189, new Object[0]);
        }

        public String getDeviceManufacturer() {
            return (String)this.dispatch(220375, new Object[0]);
        }

        public String getDeviceModel() {
            return (String)this.dispatch(293833, new Object[0]);
        }

        public String getDeviceOsName() {
            return (String)this.dispatch(388896, new Object[0]);
        }

        public String getDeviceOsVersion() {
            return (String)this.dispatch(280872, new Object[0]);
        }

        public void setAppName(String string) {
            this.dispatch(410503, string);
        }

        public void setAppNumber(String string) {
            this.dispatch(159886, string);
        }

        public void setAppVersion(String string) {
            this.dispatch(8652, string);
        }

        public void setDeviceManufacturer(String string) {
            this.dispatch(8653, string);
        }

        public void setDeviceModel(String string) {
            this.dispatch(302482, string);
        }

        public void setDeviceOsName(String string) {
            this.dispatch(190137, string);
        }

        public void setDeviceOsVersion(String string) {
            this.dispatch(95076, string);
        }

        @Override
        public String toString() {
            return (String)this.dispatch(124628, new Object[0]);
        }

        public AppInfo() {
        }

        public Object invoke(int n, Object ... objectArray) {
            return this.dispatch(n, objectArray);
        }

        public AppInfo(String string, String string2, String string3, String string4, String string5, String string6, String string7) {
            this.AppName = string;
            this.AppNumber = string2;
            this.AppVersion = string3;
            this.DeviceManufacturer = string4;
            this.DeviceModel = string5;
            this.DeviceOsName = string6;
            this.DeviceOsVersion = string7;
        }
}
