/*
 * Holds a carbohydrate event: the constructor passes the shared event fields to EventRecord and
 * keeps the value and units here. getUnits, getValue and toString each send a fixed selector to
 * dispatch, which reduces it modulo a value derived from Constants.nextInt() and returns a field
 * or builds the text. Selectors not handled here go on to EventRecord.callMember, so the
 * overridden callMember reaches this class's cases first and the parent's after.
 */
package app.ui;

public final class CarbEntry extends EventRecord {


    /**
     * Set once in the constructor and read back unchanged through dispatch.
     */
    public final String Value;
    public final String Units;

    public final String getUnits() {
        return (String) dispatch(177171);
    }

    public final String getValue() {
        return (String) dispatch(237666);
    }
// routes a selector code to the member it stands for
private Object dispatch(int i, Object... args){
// The reduction happens before the switch, so a selector that matches no case here is forwarded to
// the parent already reduced.
int selector = i % (0x119c49ba ^ Constants.nextInt());
switch(selector){
            case 10:
                return Units;
            case 11:
                return Value;
            case 3640: {
                // decode the text placed before the value
                int prefixSeed = MaskSource.nextInt();
                // prefixBase and prefixStep are mixed from two MaskSource values with fixed masks.
                short prefixBase = (short) ((prefixSeed | 0x3842) & (~prefixSeed | ~14402));
                int prefixStepSeed = MaskSource.nextInt();
                short prefixStep = (short) ((prefixStepSeed | 0x4058) & (~prefixStepSeed | ~16472));
                int[] prefixChars = new int["".length()];
                CharCursor prefixCursor = new CharCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int ch = prefixCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int code = mapper.toCode(ch);
                    short key = KeyTable.KEYS[prefixLength % KeyTable.KEYS.length];
                    prefixChars[prefixLength] = mapper.fromCode(code - (key ^ (prefixLength * prefixStep + prefixBase)));
                    prefixLength++;
                }
                StringBuilder builder = new StringBuilder(new String(prefixChars, 0, prefixLength)).append(Value);
                // decode the text placed between the value and the units
                int separatorSeed = ConstantSource.nextInt();
                // The separator uses a simpler shift, code minus (separatorBase + index), with
                // separatorBase mixed from one ConstantSource value.
                short separatorBase = (short) (~-16956 & separatorSeed | ~separatorSeed & ~0x423b);
                int[] separatorChars = new int["".length()];
                CharCursor separatorCursor = new CharCursor("");
                int separatorLength = 0;
                while (separatorCursor.hasNext()) {
                    int ch = separatorCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int code = mapper.toCode(ch);
                    separatorChars[separatorLength] = mapper.fromCode(code - (separatorBase + separatorLength));
                    separatorLength++;
                }
                builder.append(new String(separatorChars, 0, separatorLength)).append(Units);
                // The pair of shorts is mixed from two IntSourceB2 values and handed to
                // ReflectiveSingletons.decodeTextPair for the text after the units.
                short pairFirst = (short) (IntSourceB2.nextInt() ^ 0xfffff4c7);
                int pairSeed = IntSourceB2.nextInt();
                builder.append(ReflectiveSingletons.decodeTextPair("", pairFirst, (short) ((pairSeed | 0xffffe1cb) & (~pairSeed | ~-7733))));
                // The result ends with EventRecord's own toString and one more decoded text,
                // joined by StringMathHelper.appendTexts, so the parent's description follows the
                // carb-specific part.
                String baseText = super.toString();
                int tailSeedA = RandomSource.nextInt();
                int tailSeedB = RandomSource.nextInt();
                return StringMathHelper.appendTexts(builder, baseText, StringDecoder.decodeWithKeys("", (short) (~-630 & tailSeedA | ~tailSeedA & ~0x275), (short) ((tailSeedB | 0xffffd35b) & (~tailSeedB | ~-11429))));
            }
            default:
                return super.callMember(selector, args);
        }
    }
@Override
public final String toString() {
        return (String) dispatch(249937);
    }

    @Override
    public Object callMember(int i, Object... args) {
        return dispatch(i, args);
    }

    public CarbEntry(long id, String recordId, String systemTime, String displayTime, String eventId, String deviceId, String subType, String value, String units, String status, String source) {
        // The measure type is fixed to MeasureType.Carbs.asString() rather than taken as a
        // parameter, and value and units stay out of the parent constructor.
        super(id, recordId, systemTime, displayTime, eventId, deviceId, MeasureType.Carbs.asString(), subType, status, source);
        this.Value = value;
        this.Units = units;
    }
}
