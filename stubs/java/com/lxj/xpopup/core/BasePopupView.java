// Stand-in for XPopup (not served here): only the members this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

/**
 * A full-size layer put over the activity's content (android.R.id.content): a dim background and
 * the popup's layout in a box that subclasses place (centre, bottom, anchor...).
 */
public class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;
    private FrameLayout box;
    private View content;
    private boolean created, showing;
    private int keyboardBase = -1, keyboardHeight;
    private OnBackPressedCallback backCallback;

    private final ViewTreeObserver.OnGlobalLayoutListener keyboardListener = () -> {
        if (getRootView().getHeight() == 0) return;
        Rect r = new Rect();
        getWindowVisibleDisplayFrame(r);
        int h = getRootView().getHeight() - r.bottom;
        if (keyboardBase < 0) keyboardBase = h;
        h = Math.max(0, h - keyboardBase);
        if (h != keyboardHeight) {
            keyboardHeight = h;
            onKeyboardHeightChange(h);
        }
    };

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    protected int getInnerLayoutId() {
        return 0;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void onKeyboardHeightChange(int height) {
    }

    /** Builds the popup's content; the box is only its parent for layout params. */
    protected View createContent(FrameLayout box) {
        int id = getInnerLayoutId() != 0 ? getInnerLayoutId() : getImplLayoutId();
        return id == 0 ? null : LayoutInflater.from(getContext()).inflate(id, box, false);
    }

    /** Places the content box in this layer: full size here. */
    protected void layoutContent(FrameLayout.LayoutParams lp, ViewGroup parent) {
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = LayoutParams.MATCH_PARENT;
    }

    /** The view built from getImplLayoutId(). */
    public View getPopupImplView() {
        return content;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        Activity activity = activity(getContext());
        if (showing || activity == null || activity.isFinishing()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        ViewGroup parent = activity.findViewById(android.R.id.content);
        if (box == null) {
            box = new FrameLayout(getContext()) {
                @Override
                protected void onMeasure(int widthSpec, int heightSpec) {
                    int max = BasePopupView.this.getMaxHeight();
                    if (max > 0) {
                        int mode = MeasureSpec.getMode(heightSpec);
                        int size = mode == MeasureSpec.UNSPECIFIED ? max : Math.min(max, MeasureSpec.getSize(heightSpec));
                        heightSpec = MeasureSpec.makeMeasureSpec(size, mode == MeasureSpec.EXACTLY ? mode : MeasureSpec.AT_MOST);
                    }
                    super.onMeasure(widthSpec, heightSpec);
                }
            };
            content = createContent(box);
            FrameLayout.LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (content != null) {
                box.addView(content);
                lp.width = content.getLayoutParams().width;
                lp.height = content.getLayoutParams().height;
            }
            addView(box, lp);
        }
        layoutContent((LayoutParams) box.getLayoutParams(), parent);
        // The shadow is set at once here; XPopup fades it in with the popup.
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        // The popup becomes a view over the activity content; XPopup by default shows it in its
        // own dialog window.
        parent.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            onCreate();
        }
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        showing = true;
        requestFocus();
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBack();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
        if (popupInfo.autoFocusEditText || popupInfo.autoOpenSoftInput) {
            EditText et = findEditText(box);
            if (et != null) {
                et.requestFocus();
                if (popupInfo.autoOpenSoftInput) {
                    et.post(() -> ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .showSoftInput(et, InputMethodManager.SHOW_IMPLICIT));
                }
            }
        }
        // Called at once here; XPopup calls onShow only after the show animation ends.
        onShow();
        return this;
    }

    public void dismiss() {
        dismissWith(null);
    }

    /** Removes the popup, then runs the action. */
    public void dismissWith(Runnable after) {
        if (!showing) return;
        showing = false;
        beforeDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        // Runs straight after removal; in XPopup this and the after action wait for the dismiss
        // animation to end.
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (after != null) after.run();
    }

    private void onBack() {
        if (popupInfo.dismissOnBackPressed) dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (!showing || event.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_UP) onBack();
        return true;
    }

    /** Touches the content does not take land here: a tap outside the content may dismiss. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            Rect r = new Rect();
            box.getHitRect(r);
            boolean inside = r.contains((int) event.getX(), (int) event.getY());
            View keep = popupInfo.notDismissView;
            if (!inside && keep != null) {
                int[] p = new int[2];
                keep.getLocationOnScreen(p);
                r.set(p[0], p[1], p[0] + keep.getWidth(), p[1] + keep.getHeight());
                inside = r.contains((int) event.getRawX(), (int) event.getRawY());
            }
            if (!inside) dismiss();
        }
        return true;
    }

    private static EditText findEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText et = findEditText(((ViewGroup) v).getChildAt(i));
                if (et != null) return et;
            }
        }
        return null;
    }

    private static Activity activity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
