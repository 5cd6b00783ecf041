/*
 * Drives the sharer profile edit screen through the views and colours of one activity. It shows a
 * tinted progress bar, fills in the profile name and image, and switches the save button between
 * its disabled and enabled look. An empty image source shows the activity's avatar drawable.
 * Otherwise the image is handed to a background task, sized in pixels from two dimension
 * resources. populate leaves the save button in the disabled colour; getTimestamp later restores
 * the enabled colour and makes it clickable. dispatch maps numeric ids onto these three entry
 * points.
 */
package app.ui;

import androidx.core.content.ContextCompat;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.fendaria.follow.presentation.settings.SharerProfileEditActivity;
import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SharerProfileEditPresenter implements ProfileView {
    /**
     * Supplies every view, colour and resource used here, and is also passed to ImageLoadTask as
     * its target.
     */
    public final SharerProfileEditActivity activity;

    public SharerProfileEditPresenter(SharerProfileEditActivity activity) {
        int seed = SeedSource.get();
        // The label is built by KeyTable.decodeLabel from a value that SeedSource supplies at run
        // time.
        Preconditions2.requireArgument(activity, KeyTable.decodeLabel("", (short)(~27523 & seed | ~seed & 0x6b83)));
        this.activity = activity;
    }

    /**
     * SRC_IN paints every visible pixel of the spinner in the activity's progress colour while
     * keeping the drawable's own shape.
     */
    public void getSource() throws Throwable {
        ((ProgressBar)this.activity.findCachedView(R.id.settingsProgressBar2)).setVisibility(View.VISIBLE);
        ((ProgressBar)this.activity.findCachedView(R.id.settingsProgressBar2)).getIndeterminateDrawable()
                .setColorFilter(new PorterDuffColorFilter(SharerProfileEditActivity.getProgressColor(this.activity), PorterDuff.Mode.SRC_IN));
    }

    /**
     * Both arguments go through Preconditions2.requireArgument before any view is touched. The
     * image source then picks between a background load and the default avatar.
     */
    public void populate(String profileName, String imageSource) throws Throwable {
        short nameSeed = (short)(ConstantSource.get() ^ 0xffff8074);
        int nameConstant = ConstantSource.get();
        Preconditions2.requireArgument(profileName, StringDecoder.decodeString("", nameSeed, (short)(~-29451 & nameConstant | ~nameConstant & ~0x730a)));
        short imageSeed = (short)(MaskSource.get() ^ 0x6bd3);
        // Labels are built one code per source character into an array sized to the source, and
        // only the filled prefix becomes the String.
        int[] imageLabelChars = new int["".length()];
        CharCursor imageLabelIterator = new CharCursor("");
        int imageLabelLength = 0;
        while (imageLabelIterator.hasNext()) {
            int ch = imageLabelIterator.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            // The shift is twice the seed plus the position, subtracted. If the seed were 3,
            // position 2 would come out 8 lower than its input code.
            imageLabelChars[imageLabelLength] = mapper.fromCode(code - (imageSeed + imageSeed + imageLabelLength));
            imageLabelLength++;
        }
        Preconditions2.requireArgument(imageSource, new String(imageLabelChars, 0, imageLabelLength));
        SharerProfileEditActivity context = this.activity;
        // TextUtils.isEmpty is true for both null and "", so either value takes the avatar branch.
        if (!TextUtils.isEmpty(imageSource)) {
            short contextSeed = (short)(MaskSource.get() ^ 0x194b);
            int[] contextLabelChars = new int["".length()];
            CharCursor contextLabelIterator = new CharCursor("");
            int contextLabelLength = 0;
            while (contextLabelIterator.hasNext()) {
                int ch = contextLabelIterator.next();
                CharMapper mapper = CharMapper.of(ch);
                // This label adds its shift instead of subtracting it: seed plus position, so
                // position 0 moves by the seed alone.
                contextLabelChars[contextLabelLength] = mapper.fromCode(contextSeed + contextLabelLength + mapper.toCode(ch));
                contextLabelLength++;
            }
            String contextLabel = new String(contextLabelChars, 0, contextLabelLength);
            // The same label is used again before the height is computed.
            Preconditions2.requireArgument(context, contextLabel);
            int classSeedSource = RandomSource.get();
            short classSeed = (short)(~15644 & classSeedSource | ~classSeedSource & 0x3d1c);
            int classStepSource = RandomSource.get();
            short classStep = (short)((classStepSource | 0x3a2a) & (~classStepSource | ~14890));
            int[] classNameChars = new int["".length()];
            CharCursor classNameIterator = new CharCursor("");
            int classNameLength = 0;
            while (classNameIterator.hasNext()) {
                int ch = classNameIterator.next();
                CharMapper mapper = CharMapper.of(ch);
                int code = mapper.toCode(ch);
                short[] keys = KeyTable.KEYS;
                // Keys cycle through KeyTable.KEYS by position. With four keys, position 5 would
                // reuse keys[1].
                short key = keys[classNameLength % keys.length];
                int mixed = classNameLength * classStep + classSeed;
                // Each code is lowered by key XOR (position × step + seed). Position 0 therefore
                // uses keys[0] XOR seed.
                classNameChars[classNameLength] = mapper.fromCode(code - (key ^ mixed));
                classNameLength++;
            }
            String widthClassName = new String(classNameChars, 0, classNameLength);
            Class[] widthTypes = new Class[0];
            Object[] widthArgs = new Object[0];
            short widthMethodSeed = (short)(ConstantSource.get() ^ 0xffffb6f9);
            int[] widthMethodChars = new int["".length()];
            CharCursor widthMethodIterator = new CharCursor("");
            int widthMethodLength = 0;
            while (widthMethodIterator.hasNext()) {
                int ch = widthMethodIterator.next();
                CharMapper mapper = CharMapper.of(ch);
                int code = mapper.toCode(ch);
                widthMethodChars[widthMethodLength] = mapper.fromCode(code - (widthMethodSeed + widthMethodLength));
                widthMethodLength++;
            }
            String widthMethodName = new String(widthMethodChars, 0, widthMethodLength);
            Object widthResources = context.getResources();
            // getDimension returns a float in pixels, already scaled for the device.
            float width = ((Resources)widthResources).getDimension(R.dimen.sharer_profile_edit_sharer_image_width);
            int widthMetricsSeed = SeedSource.get();
            String widthMetricsClassName = TextDecoder.decode("",
                    (short)((widthMetricsSeed | 0x21b9) & (~widthMetricsSeed | ~8633)), (short)(SeedSource.get() ^ 0x26c9));
            Class[] widthMetricsTypes = new Class[0];
            Object[] widthMetricsArgs = new Object[0];
            String widthMetricsMethodName = CharTransformer.transformChars("",
                    (short)(Constants.get() ^ 0xfffff9e1), (short)(Constants.get() ^ 0xffff8368));
            Object widthMetricsResources = context.getResources();
            // The int cast truncates toward zero, so a result of 120.7 becomes a width of 120.
            int widthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, ((Resources)widthMetricsResources).getDisplayMetrics());
            Preconditions2.requireArgument(context, contextLabel);
            int heightClassSeed = Constants.get();
            String heightClassName = StringDecoder.decodeSimple("",
                    (short)((heightClassSeed | 0xffffea44) & (~heightClassSeed | ~-5564)));
            Class[] heightTypes = new Class[0];
            Object[] heightArgs = new Object[0];
            int heightSeedSource = Constants.get();
            short heightSeed = (short)(~-28047 & heightSeedSource | ~heightSeedSource & ~0x6d8e);
            int heightStepSource = Constants.get();
            short heightStep = (short)((heightStepSource | 0xffffd677) & (~heightStepSource | ~-10633));
            int[] heightMethodChars = new int["".length()];
            CharCursor heightMethodIterator = new CharCursor("");
            int heightMethodLength = 0;
            while (heightMethodIterator.hasNext()) {
                int ch = heightMethodIterator.next();
                CharMapper mapper = CharMapper.of(ch);
                int code = mapper.toCode(ch);
                int mixed = heightMethodLength * heightStep;
                // Here the position is multiplied by the step, XORed with the seed, and the result
                // is added to the code.
                heightMethodChars[heightMethodLength] = mapper.fromCode((mixed ^ heightSeed) + code);
                heightMethodLength++;
            }
            String heightMethodName = new String(heightMethodChars, 0, heightMethodLength);
            Object heightResources = context.getResources();
            float height = ((Resources)heightResources).getDimension(R.dimen.sharer_profile_edit_sharer_image_height);
            String heightMetricsClassName = StreamCodec.decodeString("",
                    (short)(OffsetSource.get() ^ 0xffff9425));
            Class[] heightMetricsTypes = new Class[0];
            Object[] heightMetricsArgs = new Object[0];
            short heightMetricsSeed = (short)(OffsetSource.get() ^ 0xffffb110);
            int[] heightMetricsChars = new int["".length()];
            CharCursor heightMetricsIterator = new CharCursor("");
            int heightMetricsLength = 0;
            while (heightMetricsIterator.hasNext()) {
                int ch = heightMetricsIterator.next();
                CharMapper mapper = CharMapper.of(ch);
                // The shift is seed XOR position, subtracted. With a seed of 5, position 3 would
                // move down by 6.
                heightMetricsChars[heightMetricsLength] = mapper.fromCode(mapper.toCode(ch) - (heightMetricsSeed ^ heightMetricsLength));
                heightMetricsLength++;
            }
            String heightMetricsMethodName = new String(heightMetricsChars, 0, heightMetricsLength);
            Object heightMetricsResources = context.getResources();
            // Computed the same way as widthPx, from the height dimension resource.
            int heightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, ((Resources)heightMetricsResources).getDisplayMetrics());
            // The load goes through submitIo on the activity's task runner, with both pixel sizes
            // and the activity as the task's target.
            this.activity.getTaskRunner().submitIo(new ImageLoadTask(context, imageSource, widthPx, heightPx, this.activity));
        } else {
            ((ImageView)this.activity.findCachedView(R.id.sharerProfileImage))
                    .setImageDrawable(ContextCompat.getDrawable(context, SharerProfileEditActivity.getAvatarResId(this.activity)));
        }

        ((AppCompatEditText)this.activity.findCachedView(R.id.sharerProfileName)).setText(profileName);
        ((TextView)this.activity.findCachedView(R.id.saveButton)).setTextColor(SharerProfileEditActivity.getDisabledTextColor(this.activity));
    }

    /**
     * Counterpart to the end of populate: it restores the enabled text colour and makes the save
     * button clickable.
     */
    public void getTimestamp() throws Throwable {
        ((TextView)this.activity.findCachedView(R.id.saveButton)).setTextColor(SharerProfileEditActivity.getEnabledTextColor(this.activity));
        ((TextView)this.activity.findCachedView(R.id.saveButton)).setClickable(true);
    }

    /**
     * Case 2 expects args[0] as the name and args[1] as the image source. Fewer than two elements
     * throws ArrayIndexOutOfBoundsException, and non-String values throw ClassCastException.
     */
    public Object dispatch(int id, Object... args) throws Throwable {
        switch (id % (0x119c49ba ^ IntSource.get())) {
            case 1:
                getTimestamp();
                break;
            case 2:
                populate((String) args[0], (String) args[1]);
                break;
            case 3:
                getSource();
                break;
            default:
                return null;
        }
        return null;
    }
}
