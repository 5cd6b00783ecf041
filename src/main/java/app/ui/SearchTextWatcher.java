/*
 * Relays text edits to SearchView.onTextChanged. Each TextWatcher callback sends its own code and
 * arguments into dispatch, and only the branch for remainder 2683 passes the current text on. The
 * before-change and after-change branches unpack their arguments and do nothing else.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

public class SearchTextWatcher implements TextWatcher {
    public final SearchView searchView;
    
    public SearchTextWatcher(final SearchView searchView) {
        this.searchView = searchView;
    }
    
    private Object dispatch(int dispatch, Object... params) {
        // The branch is the remainder of dispatch modulo (0x119c49ba XOR IntSource.nextValue()).
        // Unmatched remainders return null, the same as the handled ones.
        switch (dispatch % (0x119c49ba ^ IntSource.nextValue())) {
            case 602:
                {
                    Editable editable = (Editable) params[0];
                    break;
                }
            case 680:
                {
                    CharSequence charSequence = (CharSequence) params[0];
                    ((Integer) params[1]).intValue();
                    ((Integer) params[2]).intValue();
                    ((Integer) params[3]).intValue();
                    break;
                }
            // Unboxing throws NullPointerException for a null Integer, and the casts throw
            // ClassCastException for a wrong type, before the view is told anything.
            case 2683:
                {
                    CharSequence charSequence = (CharSequence) params[0];
                    ((Integer) params[1]).intValue();
                    ((Integer) params[2]).intValue();
                    ((Integer) params[3]).intValue();
                    // Only the new text is forwarded; the start, before and count values are
                    // dropped.
                    searchView.onTextChanged(charSequence);
                    break;
                }
            default:
                return null;
        }
        return null;
    }
    
    @Override
    public void afterTextChanged(final Editable editable) {
        dispatch(95664, editable);
    }
    
    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        // The three ints are boxed into params in order, and the branches unbox them from
        // positions 1 to 3.
        dispatch(48211, charSequence, n, n2, n3);
    }
    
    @Override
    public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        dispatch(140955, charSequence, n, n2, n3);
    }

    public Object invoke(int i, Object... params) {
        return dispatch(i, params);
    }
}
