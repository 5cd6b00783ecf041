package com.fendaria.follow.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ui.HolderBase;
import app.ui.BiasSource;
import app.ui.BooleanPreferenceStore;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.Clock;
import app.ui.MaskSource;
import app.ui.MixDecoder;
import app.ui.ModulusSource;
import app.ui.NotificationClickListener;
import app.ui.NotificationDialogAction;
import app.ui.OffsetDecoder;
import app.ui.OffsetSource;
import app.ui.PadSource;
import app.ui.PairKeyDecoder;
import app.ui.PayloadLoader;
import app.ui.Preconditions2;
import app.ui.RotateDecoder;
import app.ui.SeedSource;
import app.ui.SessionRecord;
import app.ui.ShiftDecoder;
import app.ui.ShiftSource;
import app.ui.SoundPlayer;
import app.ui.StepDecoder;
import app.ui.StepSource;
import app.ui.TableDecoder;
import app.ui.TrackedActivity;
import app.ui.TripleHolder;
import app.ui.UserActivityRecord;
import app.ui.ValueHolder;
import app.ui.XorDecoder;
import app.NetworkStatus;

import com.fendaria.follow.database.realm.transactions.RealmResultList;
import com.fendaria.follow.presentation.dashboard.DashboardActivity;
import com.fendaria.follow.presentation.detail.SharerDetailActivity;
import com.fendaria.follow.presentation.utils.bulkdata.BulkDataUtil;
import com.fendaria.follow.presentation.utils.bulkdata.NotificationLog;
import com.fendaria.follow.region1.mgdl.R;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import kotlin.collections.ArraysKt;

import javax.inject.Inject;

public final class NotificationDialogActivity extends TrackedActivity {

    // Alert titles for which confirming the dialog opens the dashboard.
    public static final String[] DASHBOARD_ALERT_TITLES;

    static {
        int seed = SeedSource.value();
        short key = (short) ((seed | 0x666) & (~seed | ~1638));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            codes[index] = decoder.charOf(decoder.codeOf(ch) - (key + index));
            index = (index & 1) + (index | 1);
        }
        String first = new String(codes, 0, index);
        short key2 = (short) (SeedSource.value() ^ 0x1a53);
        short key3 = (short) (SeedSource.value() ^ 0x5beb);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            int code = decoder.codeOf(ch);
            int sum = key2;
            int carry = index1;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes1[index1] = decoder.charOf(sum + code - key3);
            int step = 1;
            while (step != 0) {
                int partial = index1 ^ step;
                step = (index1 & step) << 1;
                index1 = partial;
            }
        }
        String second = new String(codes1, 0, index1);
        String third = PairKeyDecoder.decode("", (short) (MaskSource.value() ^ 0xffffa41f),
                (short) (MaskSource.value() ^ 0xffffe652));
        int seed1 = OffsetSource.value();
        String fourth = XorDecoder.decode("", (short) ((seed1 | 0xffffbf4d) & (~seed1 | ~-16563)));
        int seed2 = OffsetSource.value();
        short key4 = (short) (~-4932 & seed2 | ~seed2 & ~0x1343);
        int seed3 = OffsetSource.value();
        short key5 = (short) (~-25612 & seed3 | ~seed3 & ~0x640b);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            int code = decoder.codeOf(ch);
            int product = index2 * key5;
            int sum = (product | key4) & (~product | ~key4);
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes2[index2] = decoder.charOf(sum);
            int step = 1;
            while (step != 0) {
                int partial = index2 ^ step;
                step = (index2 & step) << 1;
                index2 = partial;
            }
        }
        DASHBOARD_ALERT_TITLES = new String[]{first, second, third, fourth, new String(codes2, 0, index2)};
    }

    public View findView(int id) {
        return (View) handleCall(142594, id);
    }

    public Map<Integer, View> views = new LinkedHashMap<>();

    @Inject
    public BooleanPreferenceStore notificationState;

    @Inject
    public SoundPlayer dataSync;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handleCall(267977, savedInstanceState);
    }

    @Override
    public String getScreenName() {
        return (String) handleCall(224719);
    }

    private final void reportError(HolderBase message) {
        handleCall(224728, message);
    }

    public static final void handleNotification(SessionRecord session, NotificationDialogActivity scope, String userId, String sharerId, String title, View button) {
        staticDispatch(315468, session, scope, userId, sharerId, title, button);
    }

    // Back is ignored; the dialog is closed through the OK button only.
    @Override
    public void onBackPressed() {
        handleCall(298223);
    }

    public static void openFromNotification(SessionRecord session, NotificationDialogActivity activity, String account, String sharer, String title, View view) {
        staticDispatch(198799, session, activity, account, sharer, title, view);
    }

    public static final void logNotification(NotificationDialogActivity dialogActivity, HolderBase message) {
        staticDispatch(410529, dialogActivity, message);
    }

    public final BooleanPreferenceStore resolveScreenTitle() {
        return (BooleanPreferenceStore) handleCall(401857);
    }

    public final SoundPlayer getSoundPlayer() {
        return (SoundPlayer) handleCall(224697);
    }

    // The token is reduced modulo a runtime value to select the case.
    public static Object staticDispatch(int token, Object... params) {
        switch (token % (0x119c49ba ^ ModulusSource.value())) {
            case 33:
                handleNotification((SessionRecord) params[0], (NotificationDialogActivity) params[1], (String) params[2], (String) params[3],
                        (String) params[4], (View) params[5]);
                break;
            case 34:
                ((NotificationDialogActivity) params[0]).reportError((HolderBase) params[1]);
                break;
            case 35: {
                SessionRecord session = (SessionRecord) params[0];
                NotificationDialogActivity activity = (NotificationDialogActivity) params[1];
                String userId = (String) params[2];
                String sharerId = (String) params[3];
                String title = (String) params[4];
                View button = (View) params[5];
                int seed = ShiftSource.value();
                short key = (short) ((seed | 0xfffffa7b) & (~seed | ~-1413));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    codes[index] = decoder.charOf((~index & key | ~key & index) + decoder.codeOf(ch));
                    int step = 1;
                    while (step != 0) {
                        int partial = index ^ step;
                        step = (index & step) << 1;
                        index = partial;
                    }
                }
                Preconditions2.requireArgument(activity, new String(codes, 0, index));
                short key1 = (short) (ModulusSource.value() ^ 0x4da5);
                int[] codes1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int index1 = 0;
                while (cursor1.hasNext()) {
                    int ch = cursor1.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    codes1[index1] = decoder.charOf(decoder.codeOf(ch) - (key1 ^ index1));
                    index1++;
                }
                String sharerIdLabel = new String(codes1, 0, index1);
                if (session != null && session.isValid()) {
                    int seed1 = PadSource.value();
                    short key2 = (short) (~11044 & seed1 | ~seed1 & 0x2b24);
                    int seed2 = PadSource.value();
                    short key3 = (short) (~7083 & seed2 | ~seed2 & 0x1bab);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.next();
                        CharDecoder decoder = CharDecoder.forChar(ch);
                        int code = decoder.codeOf(ch);
                        short[] table = TableDecoder.TABLE;
                        short tableKey = table[index2 % table.length];
                        int sum = key2;
                        int carry = key2;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int mask = tableKey ^ sum + index2 * key3;
                        codes2[index2] = decoder.charOf((mask & code) + (mask | code));
                        index2++;
                    }
                    String message = new String(codes2, 0, index2);
                    activity.reportError(new ValueHolder<>(message));
                } else {
                    NetworkStatus sharerRepository = activity.getSharerRepository();
                    UUID userUuid = UUID.fromString(userId);
                    int seed1 = SeedSource.value();
                    Preconditions2.requireState(userUuid,
                            ShiftDecoder.decode("",
                            (short) ((seed1 | 0xe2d) & (~seed1 | ~3629))));
                    UUID sharerUuid = UUID.fromString(sharerId);
                    Preconditions2.requireState(sharerUuid, sharerIdLabel);
                    sharerRepository.fetch(userUuid, sharerUuid, new NotificationDialogAction(activity));
                }
                if (ArraysKt.contains(DASHBOARD_ALERT_TITLES, title) && activity.resolveScreenTitle().isPrimaryEnabled()) {
                    UUID sharerUuid = UUID.fromString(sharerId);
                    Preconditions2.requireState(sharerUuid, sharerIdLabel);
                    Intent intent = new Intent(activity, DashboardActivity.class);
                    Iterator<TripleHolder> iterator = ((RealmResultList) activity.getPreferences()).getSharerTriples().iterator();
                    while (iterator.hasNext()) {
                        if (Preconditions2.equal(iterator.next().getFirst().getId(), sharerUuid) && !ArraysKt.contains(DASHBOARD_ALERT_TITLES, title)) {
                            intent = new Intent(activity, SharerDetailActivity.class);
                            short key4 = (short) (MaskSource.value() ^ 0xffff8ba5);
                            int[] codes3 = new int["".length()];
                            CharCursor cursor3 = new CharCursor("");
                            int index3 = 0;
                            while (cursor3.hasNext()) {
                                int ch = cursor3.next();
                                CharDecoder decoder = CharDecoder.forChar(ch);
                                int code = decoder.codeOf(ch);
                                int sum = key4;
                                int carry = key4;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                codes3[index3] = decoder.charOf(code - ((sum & index3) + (sum | index3)));
                                index3++;
                            }
                            intent.putExtra(new String(codes3, 0, index3), sharerUuid);
                        }
                    }
                    try {
                        PayloadLoader.load();
                    } catch (Exception e) {
                    }
                    activity.startActivity(intent);
                }
                activity.resolveScreenTitle().setSecondaryEnabled(false);
                activity.getSoundPlayer().stop();
                activity.finish();
                break;
            }
            default:
                return null;
        }
        return null;
    }

    private Object handleCall(int token, Object... params) {
        Object result = null;
        int caseId = token % (0x119c49ba ^ ModulusSource.value());
        switch (caseId) {
            case 1: {
                int viewId = (int) params[0];
                Map<Integer, View> viewCache = this.views;
                result = viewCache.get(viewId);
                if (result == null) {
                    View view = findViewById(viewId);
                    if (view == null) {
                        break;
                    } else {
                        viewCache.put(viewId, view);
                        result = view;
                    }
                }
                return result;
            }
            case 4:
                result = notificationState;
                if (result == null) {
                    int seed = SeedSource.value();
                    Preconditions2.fail(RotateDecoder.decode("", (short) ((seed | 0x7832) & (~seed | ~30770)),
                            (short) (SeedSource.value() ^ 0x2169)));
                    throw null;
                }
                break;
            case 5:
                result = dataSync;
                if (result == null) {
                    int seed = ModulusSource.value();
                    Preconditions2.fail(OffsetDecoder.decode("", (short) ((seed | 0x3abb) & (~seed | ~15035))));
                    throw null;
                }
                break;
            case 27: {
                short key = (short) (PadSource.value() ^ 0x26e0);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    int code = decoder.codeOf(ch);
                    int doubled = (key & key) + (key | key);
                    int sum = (doubled & key) + (doubled | key);
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = decoder.charOf(sum + code);
                    int step = 1;
                    while (step != 0) {
                        int partial = index ^ step;
                        step = (index & step) << 1;
                        index = partial;
                    }
                }
                result = new String(codes, 0, index);
                break;
            }
            case 36: {
                HolderBase message = (HolderBase) params[0];
                Intent intent = getIntent();
                short key = (short) (ShiftSource.value() ^ 0xffffb8be);
                int seed = ShiftSource.value();
                short key1 = (short) ((seed | 0xffff8b4f) & (~seed | ~-29873));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    codes[index] = decoder.charOf(decoder.codeOf(ch) - (index * key1 ^ key));
                    int step = 1;
                    while (step != 0) {
                        int partial = index ^ step;
                        step = (index & step) << 1;
                        index = partial;
                    }
                }
                String messageJson = intent.getStringExtra(new String(codes, 0, index));
                if ((messageJson != null && messageJson.length() != 0 ? 0 : 1) == 0) {
                    Date lastSyncedDateTime = ((Clock) getTimeSource()).now();
                    SessionRecord session = getGson().fromJson(messageJson, SessionRecord.class);
                    String source;
                    if (session.isValid()) {
                        short key2 = (short) (PadSource.value() ^ 0x6287);
                        int seed1 = PadSource.value();
                        short key3 = (short) ((seed1 | 0x73d5) & (~seed1 | ~29653));
                        int[] codes1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int index1 = 0;
                        while (cursor1.hasNext()) {
                            int ch = cursor1.next();
                            CharDecoder decoder = CharDecoder.forChar(ch);
                            int code = decoder.codeOf(ch);
                            int sum = key2;
                            int carry = index1;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes1[index1] = decoder.charOf(code - sum - key3);
                            index1++;
                        }
                        source = new String(codes1, 0, index1);
                    } else {
                        source = session.getRegion();
                    }
                    String messageText = message.toString();
                    int seed2 = OffsetSource.value();
                    String category = StepDecoder.decode("", (short) ((seed2 | 0xffffa8e1) & (~seed2 | ~-22303)));
                    NotificationLog notificationLog = new NotificationLog(source, category, session, messageText, -1);
                    BulkDataUtil bulkDataUtil = getBulkDataUtil();
                    String sessionJson = getGson().toJson(notificationLog);
                    int seed3 = SeedSource.value();
                    short key4 = (short) ((seed3 | 0x4148) & (~seed3 | ~16712));
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.next();
                        CharDecoder decoder = CharDecoder.forChar(ch);
                        int code = decoder.codeOf(ch);
                        int sum = key4;
                        int carry = key4;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes2[index2] = decoder.charOf((sum & index2) + (sum | index2) + code);
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    Preconditions2.requireState(sessionJson, new String(codes2, 0, index2));
                    short key5 = (short) (ModulusSource.value() ^ 0x5562);
                    int seed4 = ModulusSource.value();
                    short key6 = (short) (~4194 & seed4 | ~seed4 & 0x1062);
                    int[] codes3 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int index3 = 0;
                    while (cursor3.hasNext()) {
                        int ch = cursor3.next();
                        CharDecoder decoder = CharDecoder.forChar(ch);
                        codes3[index3] = decoder.charOf(key5 + index3 + decoder.codeOf(ch) + key6);
                        index3 = (index3 & 1) + (index3 | 1);
                    }
                    String recordType = new String(codes3, 0, index3);
                    int seed5 = StepSource.value();
                    short key7 = (short) ((seed5 | 0x5da4) & (~seed5 | ~23972));
                    int[] codes4 = new int["".length()];
                    CharCursor cursor4 = new CharCursor("");
                    int index4 = 0;
                    while (cursor4.hasNext()) {
                        int ch = cursor4.next();
                        CharDecoder decoder = CharDecoder.forChar(ch);
                        int code = decoder.codeOf(ch);
                        int doubled = key7 + key7;
                        codes4[index4] = decoder.charOf(code - ((doubled & key7) + (doubled | key7) + index4));
                        int step = 1;
                        while (step != 0) {
                            int partial = index4 ^ step;
                            step = (index4 & step) << 1;
                            index4 = partial;
                        }
                    }
                    String recordSource = new String(codes4, 0, index4);
                    bulkDataUtil.add(new UserActivityRecord("", lastSyncedDateTime, recordType, sessionJson, recordSource));
                }
                break;
            }
            case 74:
                break;
            case 75: {
                super.onCreate((Bundle) params[0]);
                int emptyFlag = 1;
                supportRequestWindowFeature(1);
                setContentView(R.layout.activity_notification_dialog);
                setFinishOnTouchOutside(false);
                TextView view = (TextView) findView(R.id.glucose_alert_title);
                Intent intent = getIntent();
                int seed = OffsetSource.value();
                short key = (short) ((seed | 0xfffff964) & (~seed | ~-1692));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    codes[index] = decoder.charOf(key + index + decoder.codeOf(ch));
                    index = (index & 1) + (index | 1);
                }
                String titleExtraKey = new String(codes, 0, index);
                view.setText(intent.getStringExtra(titleExtraKey));
                TextView textView = (TextView) findView(R.id.glucose_alert_message);
                Intent intent1 = getIntent();
                int seed1 = MaskSource.value();
                textView.setText(intent1.getStringExtra(MixDecoder.decode("",
                        (short) (~-21131 & seed1 | ~seed1 & ~0x528a), (short) (MaskSource.value() ^ 0xffffb45a))));
                ((TextView) findView(R.id.glucose_alert_message)).setTextSize(2, 17.0f);
                String userId = getIntent()
                        .getStringExtra(TableDecoder.decode("", (short) (MaskSource.value() ^ 0xffff9669)));
                Intent intent2 = getIntent();
                int seed2 = BiasSource.value();
                short key1 = (short) (~-6253 & seed2 | ~seed2 & ~0x186c);
                short key2 = (short) (BiasSource.value() ^ 0xffff8f6c);
                int[] codes1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int index1 = 0;
                while (cursor1.hasNext()) {
                    int ch = cursor1.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    int code = decoder.codeOf(ch);
                    int sum = key1;
                    int carry = index1;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes1[index1] = decoder.charOf(sum + code - key2);
                    index1 = (index1 & 1) + (index1 | 1);
                }
                String sharerId = intent2.getStringExtra(new String(codes1, 0, index1));
                String title = getIntent().getStringExtra(titleExtraKey);
                Intent intent3 = getIntent();
                int seed3 = BiasSource.value();
                String sessionJson = intent3.getStringExtra(PairKeyDecoder.decode("",
                        (short) (~-32311 & seed3 | ~seed3 & ~0x7e36), (short) (BiasSource.value() ^ 0xffffa408)));
                SessionRecord session = (sessionJson != null && sessionJson.length() != 0 ? 0 : emptyFlag) == 0
                        ? getGson().fromJson(sessionJson, SessionRecord.class) : null;
                ((TextView) findView(R.id.okButton)).setTextSize(2, 17.0f);
                int textColor = getColor(R.color.buttonTextEnabled);
                ((TextView) findView(R.id.okButton)).setTextColor(textColor);
                ((TextView) findView(R.id.okButton))
                        .setOnClickListener(new NotificationClickListener(session, this, userId, sharerId, title));
                break;
            }
            default:
                return super.dispatchEntry(caseId, params);
        }
        return result;
    }

    @Override
    public Object dispatchEntry(int token, Object... params) {
        return handleCall(token, params);
    }
}
