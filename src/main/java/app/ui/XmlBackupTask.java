/*
 * Background task that writes a list of timed activities as an XML document, one element per
 * activity, with its component name, time and weight as attributes. doInBackground and
 * runInBackground both route through dispatch; case 1 takes a two-element array holding the list
 * and the output name. The file is opened by a reflective call on the host's context, with 0 as
 * the second argument. The host's finished flag is set once writing stops, and the list is emptied
 * as it is written.
 */
package app.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.util.Xml;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.xmlpull.v1.XmlSerializer;

public final class XmlBackupTask extends AsyncTask {
	/**
	 * Supplies the context used to open the output, the suffix used in error logs, and the
	 * finished flag.
	 */
	public final BackupController host;

	public XmlBackupTask(final BackupController host) {
		super();
		this.host = host;
	}

	private Object dispatch(int i, Object... args) {
		try {
			switch (i % (0x119c49ba ^ Constants.get())) {
			case 1: {
				Object[] params = (Object[]) args[0];
				int i1 = ConstantSource.get();
				String itemTag = StringDecoder.decode("", (short) (~-22075 & i1 | ~i1 & ~0x563a));
				int i2 = KeySource.get();
				int i3 = KeySource.get();
				String rootTag = StringDecoder.decodeRange("",
						(short) ((i2 | 0xffff9099) & (~i2 | ~-28519)),
						(short) ((i3 | 0xffffeb6e) & (~i3 | ~-5266)));
				String errorPrefix = TextDecoder.decode("", (short) (MaskSource.get() ^ 0x1b87));
				// params[0] must be a List of TimedActivity and params[1] the name; other types
				// fail these casts.
				List<TimedActivity> topActivities = (List<TimedActivity>) params[0];
				String backupName = (String) params[1];
				FileOutputStream fout;
				try {
					Context context = this.host.context;
					// The output stream is obtained through a reflective call on the host's context.
					Class<?> contextClass = Class.forName(SymbolDecoder.decode("",
							(short) (SeedSource.get() ^ 0xffffd9ca)));
					int i4 = ShiftSource.get();
					int i5 = ShiftSource.get();
					Class<?>[] parameterTypes = new Class<?>[] {
							Class.forName(TokenDecoder.decode("",
									(short) (~32163 & i4 | ~i4 & 0x7da3),
									(short) ((i5 | 0x6708) & (~i5 | ~26376)))),
							int.class };
					short s6 = (short) (OffsetSource.get() ^ 0xffffd0e7);
					int i6 = OffsetSource.get();
					Method method = contextClass.getMethod(LabelDecoder.decode("", s6,
							(short) (~-29972 & i6 | ~i6 & ~0x7513)), parameterTypes);
					method.setAccessible(true);
					try {
						fout = (FileOutputStream) (method.invoke(context,
								new Object[] { backupName, 0 }));
					} catch (InvocationTargetException invocationtargetexception) {
						// Unwrapping the cause lets a FileNotFoundException from the target reach
						// the catch below. That catch logs and returns null without reaching the
						// later finally, so finished stays unset on that path.
						throw invocationtargetexception.getCause();
					}
				} catch (FileNotFoundException localFileNotFoundException) {
					Log.e(BackupController.TAG, errorPrefix + backupName,
							localFileNotFoundException);
					return null;
				}
				XmlSerializer serializer = Xml.newSerializer();
				try {
					serializer.setOutput(fout, null);
					int i7 = SeedSource.get();
					serializer.startDocument(
							NameDecoder.decode("", (short) (~-20867 & i7 | ~i7 & ~0x5182)),
							java.lang.Boolean.valueOf(true));
					serializer.startTag(null, rootTag);
					// size is read once because remove(0) shrinks the list each pass. With four
					// items and a live size check, the loop would stop after two.
					int size = topActivities.size();
					for (int ix = 0; ix < size; ix++) {
						TimedActivity activity = (TimedActivity) (topActivities
								.remove(0));
						serializer.startTag(null, itemTag);

						short s9 = (short) (Constants.get() ^ 0x3878);
						int[] activityCodes = new int["".length()];
						CharCursor activityIterator = new CharCursor("");
						int activityLength = 0;
						while (activityIterator.hasNext()) {
							int c = activityIterator.next();
							CharCodec codec = CharCodec.forChar(c);
							// The attribute name is rebuilt per character, each shifted by twice
							// s9 plus its index.
							activityCodes[activityLength] = codec.encode(codec.decode(c) + s9 + s9 + activityLength);
							activityLength++;
						}
						serializer.attribute(
								null,
								new String(activityCodes, 0, activityLength),
								activity.activity.flattenToString());

						int i10 = KeySource.get();
						int i11 = KeySource.get();
						serializer
								.attribute(
										null,
										KeyDecoder.decodePair("",
												(short) (~-31094 & i10 | ~i10 & ~0x7975),
												(short) (~-14029 & i11 | ~i11 & ~0x36cc)),
										String.valueOf(activity.time));

						int i12 = PadSource.get();
						short s12 = (short) (~1252 & i12 | ~i12 & 0x4e4);
						int[] weightCodes = new int["".length()];
						CharCursor weightIterator = new CharCursor("");
						int weightLength = 0;
						while (weightIterator.hasNext()) {
							int c = weightIterator.next();
							CharCodec codec = CharCodec.forChar(c);
							// Each character of this attribute name is shifted down by three times
							// s12 plus its index.
							weightCodes[weightLength] = codec.encode(codec.decode(c) - (s12 + s12 + s12 + weightLength));
							weightLength++;
						}
						serializer.attribute(
								null,
								new String(weightCodes, 0, weightLength), String
										.valueOf(activity.weight));
						serializer.endTag(null, itemTag);
					}
					serializer.endTag(null, rootTag);
					serializer.endDocument();
				} catch (IllegalArgumentException localIllegalArgumentException) {
					// Serialization errors are logged with the host's suffix rather than the file
					// name, and the task still returns null.
					Log.e(BackupController.TAG, errorPrefix + this.host.suffix,
							localIllegalArgumentException);
				} catch (IllegalStateException localIllegalStateException) {
					Log.e(BackupController.TAG, errorPrefix + this.host.suffix,
							localIllegalStateException);
				} catch (IOException localIOException) {
					Log.e(BackupController.TAG, errorPrefix + this.host.suffix,
							localIOException);
				} finally {
					// Runs even when serialization throws, so finished is always set here and the
					// stream closed; close failures are ignored.
					this.host.finished = true;
					if (fout != null) {
						try {
							fout.close();
						} catch (IOException localIOException1) {
						}
					}
				}
				return null;
			}
			case 3:
				return this.runInBackground((Object[]) args[0]);
			default:
				return null;
			}
		} catch (Throwable throwable) {
			// Any throwable, checked ones from the reflective calls included, propagates
			// unchanged.
			throw rethrow(throwable);
		}
	}

	@Override
	public Object doInBackground(final Object... params) {
		return dispatch(47534, new Object[] { params });
	}

	public Object invoke(int i, final Object... args) {
		return dispatch(i, args);
	}

	public Void runInBackground(final Object... params) {
		return (Void) dispatch(142594, new Object[] { params });
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable is thrown as-is and no
		// RuntimeException is ever returned.
		throw (T) thrown;
	}
}
