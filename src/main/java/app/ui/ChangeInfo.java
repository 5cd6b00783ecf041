package app.ui;

public class ChangeInfo {
    public BaseViewHolder header;
    public BaseViewHolder body;
    public int minValue;
    public int suffix;
    public int maxValue;
    public int offset;

    // Call ids are reduced by a runtime modulus before a branch is chosen.
    private Object dispatch(int id, Object... a) {
        switch (id % (0x119c49ba ^ BaseSeed.value())) {
            case 3640: {
                        short firstKey = (short) (MaskSource.value() ^ 0x1567);
                        int[] firstCodes = new int["".length()];
                        CodePointReader firstReader = new CodePointReader("");
                        int firstLength = 0;
                        while (firstReader.hasNext()) {
                            int codePoint = firstReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            firstCodes[firstLength] = codec.fromValue(firstKey + firstKey + firstKey + firstLength + value);
                            firstLength++;
                        }
                        StringBuilder sb = StringBuilders.startWith(new String(firstCodes, 0, firstLength)).append(header);
                        sb.append(CryptoUtils.decodeText("", (short) (IntSourceB.value() ^ 0x375d), (short) (IntSourceB.value() ^ 0x2b07))).append(body);
                        short secondKey = (short) (SeedSource.value() ^ 0xffff8112);
                        int[] secondCodes = new int["".length()];
                        CodePointReader secondReader = new CodePointReader("");
                        int secondLength = 0;
                        while (secondReader.hasNext()) {
                            int codePoint = secondReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            secondCodes[secondLength] = codec.fromValue((secondKey ^ secondLength) + value);
                            secondLength++;
                        }
                        sb.append(new String(secondCodes, 0, secondLength)).append(minValue);
                        short thirdKey = (short) (IntSource.value() ^ 0x1fa7);
                        int[] thirdCodes = new int["".length()];
                        CodePointReader thirdReader = new CodePointReader("");
                        int thirdLength = 0;
                        while (thirdReader.hasNext()) {
                            int codePoint = thirdReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            thirdCodes[thirdLength] = codec.fromValue(codec.toValue(codePoint) - (thirdKey ^ thirdLength));
                            thirdLength++;
                        }
                        sb.append(new String(thirdCodes, 0, thirdLength)).append(maxValue);
                        sb.append(StringDecoder.decodeWithKeys("", (short) (SeedSource.value() ^ ~0x3f4c), (short) (SeedSource.value() ^ 0xffffd6cd))).append(offset);
                        short fourthKey = (short) (SeedSource.value() ^ 0xffff9686);
                        int[] fourthCodes = new int["".length()];
                        CodePointReader fourthReader = new CodePointReader("");
                        int fourthLength = 0;
                        while (fourthReader.hasNext()) {
                            int codePoint = fourthReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            short[] keys = KeyTable.KEYS;
                            int mask = keys[fourthLength % keys.length] ^ (fourthKey + fourthKey + fourthLength);
                            fourthCodes[fourthLength] = codec.fromValue(mask + value);
                            fourthLength++;
                        }
                        sb.append(new String(fourthCodes, 0, fourthLength)).append(suffix).append('}');
                        return sb.toString();
                    }
            default:
                return null;
        }
    }

    public ChangeInfo(BaseViewHolder baseViewHolder, BaseViewHolder baseViewHolder1) {
        this.header = baseViewHolder;
        this.body = baseViewHolder1;
    }

    public ChangeInfo(BaseViewHolder header, BaseViewHolder body, int minValue, int maxValue, int offset, int suffix) {
        this.header = header;
        this.body = body;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.offset = offset;
        this.suffix = suffix;
    }

    @Override
    public String toString() {
        return (String) dispatch(336357);
    }

    public Object callDispatch(int id, Object... a) {
        return dispatch(id, a);
    }
}
