package app.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;

public class ViewStateDescriptionTag extends FrameworkFlagBase {
    // Routes each call by its reduced code; unknown codes go to the base class
    private Object dispatch(int code, Object... arguments) {
        Object result = null;
        int reduced = code % (0x119c49ba ^ DispatchSeed.value());
        switch (reduced) {
            case 1:
                result = ((View) arguments[0]).getStateDescription();
                break;
            case 2:
                ((View) arguments[0]).setStateDescription((CharSequence) arguments[1]);
                break;
            case 3:
                result = !TextUtils.equals((CharSequence) arguments[0], (CharSequence) arguments[1]);
                break;
            case 5:
                result = getStateDescriptionText((View) arguments[0]);
                break;
            case 6:
                setStateDescriptionText((View) arguments[0], (CharSequence) arguments[1]);
                break;
            case 9:
                {
                    Object oldValue = arguments[0];
                    Object newValue = arguments[1];
                    result = valuesDiffer((CharSequence) oldValue, (CharSequence) newValue);
                    break;
                }
            default:
                return super.invoke(reduced, arguments);
        }
        return result;
    }

    @RequiresApi(30)
    public CharSequence getStateDescriptionText(View view) {
        return (CharSequence) dispatch(362965, view);
    }

    @RequiresApi(30)
    public void setStateDescriptionText(View view, CharSequence value) {
        dispatch(388892, view, value);
    }

    public ViewStateDescriptionTag(int tagKey, Class type, int contentChangeType, int frameworkMinimumSdk) {
        super(tagKey, type, contentChangeType, frameworkMinimumSdk);
    }

    @Override
    @RequiresApi(30)
    public Object getValue(View view) {
        return dispatch(155561, view);
    }

    @Override
    @RequiresApi(30)
    public void setValue(View view, Object value) {
        dispatch(185809, view, value);
    }

    @Override
    public boolean shouldUpdate(Object oldValue, Object newValue) {
        return (Boolean) dispatch(341368, oldValue, newValue);
    }

    public boolean valuesDiffer(CharSequence oldValue, CharSequence newValue) {
        return (Boolean) dispatch(17287, oldValue, newValue);
    }

    @Override
    public Object invoke(int code, Object... arguments) {
        return dispatch(code, arguments);
    }
}
