/*
 * A Runnable that, when run, reports a font-retrieval failure to a ResourcesCompat.FontCallback
 * with the stored reason, going through an integer-coded dispatch.
 */
package app.ui;

public class FontFailureNotifier implements Runnable {
  public final androidx.core.content.res.ResourcesCompat.FontCallback owner;
  public final int reason;

  public FontFailureNotifier(final androidx.core.content.res.ResourcesCompat.FontCallback fontRetriever, final int reason) {
    this.owner = fontRetriever;
    this.reason = reason;
  }
    
  private Object dispatch(int dispatch, Object... params) {
      // Only remainder 3141 calls onFontRetrievalFailed; any other remainder returns null without
      // notifying.
      switch (dispatch % (0x119c49ba ^ IntSource.nextValue())) {
          case 3141:
              owner.onFontRetrievalFailed(reason);
              return null;
          default:
              return null;
      }
  }
    
  @Override
  public void run() {
      dispatch(76598);
  }

  public Object invoke(int i, Object... params) {
      return dispatch(i, params);
  }
}
