/*
 * Runs callback-style blocks as coroutine steps: one builder hands back a binder at once, and the
 * others suspend until the block reports a result, with two of them repeating the block once when
 * it fails on a server integrity check. Every public method passes its arguments to dispatch with
 * an opcode. The remainder of that opcode by a key from DispatchKey selects a case, which casts
 * the arguments back in the order the caller packed them. The retrying cases keep their progress
 * in a continuation object whose label records which await is pending, so a resumed call continues
 * at the right step.
 */
package app.ui;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Helpers that run callback-based blocks as coroutines and retry them once when the server
 * reports a failed integrity check.
 */
public final class CoroutineBuildersKt {

	/**
	 * Returns the binder without waiting; the block finishes later through the
	 * OutcomeResultCallback it is handed, which shares the binder's holder.
	 */
	public static final <T> Binder2<T> launch(
		final Callback2<? super CallOutcome, LabelText> loadCallback,
		final Navigator failureAlertHandler,
		final Callback2<? super ResultCallback5<T>, LabelText> block
	) {
		return (Binder2<T>) dispatch(168520, loadCallback, failureAlertHandler, block);
	}

	/**
	 * Suspends until block delivers a value. A server integrity-check failure runs block once
	 * more; any other failure, or a failure of the retry, is thrown to the caller.
	 */
	public static final <T> Object awaitRetrying(
		final Navigator failureAlertHandler,
		final Callback2<? super ResultCallback5<T>, LabelText> block,
		final Continuation2<? super T> completion
	) {
		return dispatch(198768, failureAlertHandler, block, completion);
	}

	/**
	 * Like awaitRetrying, but before the single retry it sets the region info's expiry to the
	 * current time in whole seconds.
	 */
	public static final <T> Object awaitRetryingAfterExpiry(
		final Navigator failureAlertHandler,
		final RegionInfo activeAlertsRepository,
		final Callback2<? super ResultCallback5<T>, LabelText> block,
		final Continuation2<? super T> completion
	) {
		return dispatch(69139, failureAlertHandler, activeAlertsRepository, block, completion);
	}

	/**
	 * Runs block once with no retry and returns either the value, when block answers before
	 * returning, or the suspended marker.
	 */
	public static final <T> Object await(
		final Navigator failureAlertHandler,
		final Callback2<? super ResultCallback5<T>, LabelText> block,
		final Continuation2<? super T> completion
	) {
		return dispatch(103708, failureAlertHandler, block, completion);
	}

	/**
	 * Routes each member to its implementation by opcode.
	 */
	public static Object dispatch(int opcode, Object... args) {
		try {
			Object result;
			switch (opcode % (0x119c49ba ^ DispatchKey.next())) {
				case 1: {
					Callback2 loadCallback = (Callback2) args[0];
					Navigator failureAlertHandler = (Navigator) args[1];
					Callback2 block = (Callback2) args[2];
					int seed = SeedSource.next();
					int seed2 = SeedSource.next();
					Preconditions2.requireArgument(loadCallback,
						TextDecoder.decode("",
							(short) (~-26551 & seed | ~seed & ~0x67b6), (short) ((seed2 | 0xffffc0fb) & (~seed2 | ~-16133))));
					int salt = SaltSource.next();
					Preconditions2.requireArgument(failureAlertHandler,
						StreamCodec.decodeString("",
							(short) ((salt | 0xffffe09e) & (~salt | ~-8034))));
					int keySeed = IntSourceF.next();
					short key = (short) (~27343 & keySeed | ~keySeed & 0x6acf);
					int[] codePoints = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int c = cursor.next();
						CharDecoder decoder = CharDecoder.of(c);
						int offset = decoder.offsetOf(c);
						// The XOR and shifted-AND loop adds carry into sum without using +. For 3
						// + 1 it steps through (2, carry 2), then (0, carry 4), then (4, carry 0),
						// ending at 4. Both values start at key here, so sum ends as key + key.
						int sum = key;
						int carry = key;
						while (carry != 0) {
							int partial = sum ^ carry;
							carry = (sum & carry) << 1;
							sum = partial;
						}
						codePoints[index] = decoder.toCodePoint(sum + index + offset);
						int increment = 1;
						while (increment != 0) {
							int next = index ^ increment;
							increment = (index & increment) << 1;
							index = next;
						}
					}
					Preconditions2.requireArgument(block, new String(codePoints, 0, index));
					// The time is taken before block runs, so it marks when the request started,
					// not when it completed.
					Date now = new Date();
					DialogHolder holder = new DialogHolder<>();
					result = new SettingsBinder(holder);
					block.invoke(new OutcomeResultCallback(holder, loadCallback, failureAlertHandler, now));
					break;
				}
				case 2: {
					Navigator failureAlertHandler = (Navigator) args[0];
					Callback2 block = (Callback2) args[1];
					Continuation2 completion = (Continuation2) args[2];
					CoroutineStateA continuation;
					reuse: {
						// A continuation of this class whose top bit is set is reused after that
						// bit is cleared, which keeps its saved fields. For example, label
						// 0x80000001 minus Integer.MIN_VALUE wraps to 1. Any other completion is
						// wrapped in a fresh state object starting at label 0.
						if (completion instanceof CoroutineStateA) {
							continuation = (CoroutineStateA) completion;
							int label = continuation.label;
							if ((label & 0x80000000) != 0) {
								continuation.label = label - Integer.MIN_VALUE;
								break reuse;
							}
						}
						continuation = new CoroutineStateA<>(completion);
					}
					result = continuation.result;
					Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
					int label = continuation.label;
					ResultException error;
					// Label 0 is the first entry, 1 means the first await has finished, and 2
					// means the retry has finished. Any other label ends in an
					// IllegalStateException.
					if (label != 0) {
						if (label != 1) {
							// After the retry only the failure check runs, so a second failure is
							// thrown and never retried.
							if (label == 2) {
								CacheWriter.throwOnFailure(result);
								break;
							}
							int maskSeed = MaskSource.next();
							short key = (short) ((maskSeed | 0x7695) & (~maskSeed | ~30357));
							int shiftSeed = MaskSource.next();
							short shift = (short) ((shiftSeed | 0x54af) & (~shiftSeed | ~21679));
							int[] codePoints = new int[""
									.length()];
							CharCursor cursor = new CharCursor("");
							int index = 0;
							while (cursor.hasNext()) {
								int c = cursor.next();
								CharDecoder decoder = CharDecoder.of(c);
								int offset = decoder.offsetOf(c);
								int sum = key;
								int carry = index;
								while (carry != 0) {
									int partial = sum ^ carry;
									carry = (sum & carry) << 1;
									sum = partial;
								}
								codePoints[index] = decoder.toCodePoint(sum + offset + shift);
								index = (index & 1) + (index | 1);
							}
							String message = new String(codePoints, 0, index);
							throw new IllegalStateException(message);
						}
						block = (Callback2) continuation.action;
						failureAlertHandler = (Navigator) continuation.navigator;
						try {
							if (false) {
								throw (ResultException) null;
							}
							// throwOnFailure throws when result carries a failure. A
							// ResultException goes on to the integrity-check test below; any other
							// throwable reaches the outer catch.
							CacheWriter.throwOnFailure(result);
							break;
						} catch (ResultException caught) {
							error = caught;
						}
					} else {
						CacheWriter.throwOnFailure(result);
						try {
							if (false) {
								throw (ResultException) null;
							}
							// The handler and block are saved and the label set to 1 before
							// awaiting, so a later resume enters the label 1 branch with what the
							// retry needs.
							continuation.navigator = failureAlertHandler;
							continuation.action = block;
							continuation.label = 1;
							result = await(failureAlertHandler, block, continuation);
							if (result == suspended) {
								result = suspended;
							}
							break;
						} catch (ResultException caught) {
							error = caught;
						}
					}
					// Only a failed integrity check reported by the server is retried, once.
					if (!(error.cause() instanceof ErrorOutcome)) {
						throw error;
					}
					// The retry happens only when the detail is a ServerError whose code is
					// IntegrityCheckFailed. Any other detail type or code rethrows the original
					// error.
					ErrorDetail detail = ((ErrorOutcome) error.cause()).getValue();
					Preconditions2.requireNonNull(detail);
					if (!(detail instanceof ServerError)
							|| ((ServerError) detail).getServerCode() != ServerCode.IntegrityCheckFailed) {
						throw error;
					}
					// The saved references are cleared because nothing after the retry reads them,
					// and label 2 routes the next resume to the final failure check.
					continuation.navigator = null;
					continuation.action = null;
					continuation.label = 2;
					result = await(failureAlertHandler, block, continuation);
					if (result == suspended) {
						result = suspended;
					}
					break;
				}
				case 3: {
					Navigator failureAlertHandler = (Navigator) args[0];
					RegionInfo activeAlertsRepository = (RegionInfo) args[1];
					Callback2 block = (Callback2) args[2];
					Continuation2 completion = (Continuation2) args[3];
					CoroutineStateB continuation;
					reuse: {
						if (completion instanceof CoroutineStateB) {
							continuation = (CoroutineStateB) completion;
							int label = continuation.label;
							// Since -1 - x equals ~x, this expression is label &
							// Integer.MIN_VALUE, the same top-bit test as the sibling case. For
							// label 0x80000002 it is nonzero, and the label becomes 2.
							if (-1 - (-1 - label | -1 - Integer.MIN_VALUE) != 0) {
								continuation.label = label - Integer.MIN_VALUE;
								break reuse;
							}
						}
						continuation = new CoroutineStateB<>(completion);
					}
					result = continuation.result;
					Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
					int label = continuation.label;
					ResultException error;
					if (label != 0) {
						if (label != 1) {
							if (label != 2) {
								String message = KeyTable.decode("",
										(short) (IntSourceF.next() ^ 0x1bdf));
								throw new IllegalStateException(message);
							}
							CacheWriter.throwOnFailure(result);
							break;
						}
						block = (Callback2) continuation.action;
						activeAlertsRepository = (RegionInfo) continuation.regionInfo;
						failureAlertHandler = (Navigator) continuation.navigator;
						try {
							if (false) {
								throw (ResultException) null;
							}
							CacheWriter.throwOnFailure(result);
							break;
						} catch (ResultException caught) {
							error = caught;
						}
					} else {
						CacheWriter.throwOnFailure(result);
						try {
							if (false) {
								throw (ResultException) null;
							}
							continuation.navigator = failureAlertHandler;
							continuation.regionInfo = activeAlertsRepository;
							continuation.action = block;
							continuation.label = 1;
							result = await(failureAlertHandler, block, continuation);
							if (result == suspended) {
								result = suspended;
							}
							break;
						} catch (ResultException caught) {
							error = caught;
						}
					}
					// Only a failed integrity check reported by the server is retried, once,
					// after the region info is marked as expiring now.
					if (!(error.cause() instanceof ErrorOutcome)) {
						throw error;
					}
					ErrorDetail detail = ((ErrorOutcome) error.cause()).getValue();
					Preconditions2.requireNonNull(detail);
					if (!(detail instanceof ServerError)
							|| ((ServerError) detail).getServerCode() != ServerCode.IntegrityCheckFailed) {
						throw error;
					}
					// Milliseconds are truncated to whole seconds, so 5999 ms becomes 5. The
					// expiry is updated before the retry starts.
					activeAlertsRepository.updateExpireAt(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
					continuation.navigator = null;
					continuation.regionInfo = null;
					continuation.action = null;
					continuation.label = 2;
					result = await(failureAlertHandler, block, continuation);
					if (result == suspended) {
						result = suspended;
					}
					break;
				}
				case 4: {
					Navigator failureAlertHandler = (Navigator) args[0];
					Callback2 block = (Callback2) args[1];
					Continuation2 completion = (Continuation2) args[2];
					ShareResultContinuation resultCallback = new ShareResultContinuation<>(ContinuationUtils.intercepted(completion));
					Date now = new Date();
					block.invoke(new ResultCallback(resultCallback, failureAlertHandler, now));
					// getResult gives the value when block already answered during invoke, and the
					// suspended marker when the answer is still pending.
					result = resultCallback.getResult();
					if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
						int shiftSeed = ShiftSource.next();
						short key = (short) (~-19025 & shiftSeed | ~shiftSeed & ~0x4a50);
						int[] codePoints = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int index = 0;
						while (cursor.hasNext()) {
							int c = cursor.next();
							CharDecoder decoder = CharDecoder.of(c);
							codePoints[index] = decoder.toCodePoint((key & index) + (key | index) + decoder.offsetOf(c));
							index++;
						}
						Preconditions2.requireArgument(completion, new String(codePoints, 0, index));
					}
					break;
				}
				default:
					return null;
			}
			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * The unchecked cast to T lets a checked exception leave without a throws clause for it. The
	 * RuntimeException return type is never produced; it only lets callers write throw
	 * rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
