// Stand-in for BasePopup 2.x (razerdp, not served by any registry; the served 3.x has no
// onCreateContentView): a popup on android.widget.PopupWindow. The window covers the activity's
// window and shows the background (a dim by default, none for 0 or null); the content from
// onCreateContentView, made in the constructor, sits in it, placed by the popup gravity: within
// the window when shown without an anchor, around the anchor when shown at one (TOP above it,
// BOTTOM below it, CENTER_HORIZONTAL centred on it), kept inside the window. A tap beside the
// content dismisses it unless setOutSideDismiss(false); the back key dismisses it.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Context context;
    private final FrameLayout root;
    private final View contentView;
    private final PopupWindow popupWindow;
    private int popupGravity = Gravity.CENTER;
    private boolean outSideDismiss = true;
    private View anchor;
    private OnPopupWindowShowListener showListener;

    public BasePopupWindow(Context context) {
        this.context = context;
        root = new FrameLayout(context) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                super.onLayout(changed, left, top, right, bottom);
                placeAtAnchor();
            }
        };
        root.setBackground(new ColorDrawable(0x80000000));
        contentView = onCreateContentView();
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        root.addView(contentView, params instanceof FrameLayout.LayoutParams ? params
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.setOnTouchListener((v, event) -> {
            Rect content = new Rect();
            contentView.getHitRect(content);
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && outSideDismiss
                    && !content.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
            return true;
        });
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
    }

    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, root, false);
    }

    public Context getContext() {
        return context;
    }

    public void setPopupGravity(int gravity) {
        popupGravity = gravity;
    }

    public void setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
    }

    public void setBackground(int color) {
        setBackground(new ColorDrawable(color));
    }

    public void setBackground(Drawable background) {
        root.setBackground(background);
    }

    public void setOnPopupWindowShowListener(OnPopupWindowShowListener listener) {
        showListener = listener;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * Shown in the activity's window, placed there by the popup gravity.
     */
    public void showPopupWindow() {
        show(null);
    }

    public void showPopupWindow(View anchorView) {
        show(anchorView);
    }

    private void show(View anchorView) {
        anchor = anchorView;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        params.gravity = anchor == null ? popupGravity : Gravity.TOP | Gravity.LEFT;
        contentView.setTranslationX(0f);
        contentView.setTranslationY(0f);
        contentView.setLayoutParams(params);
        if (!popupWindow.isShowing()) {
            // The context is cast straight to Activity, so an activity wrapped in a ContextWrapper
            // throws ClassCastException here. BasePopup instead unwraps wrapped contexts to reach
            // the activity.
            View parent = anchor != null ? anchor : ((Activity) context).getWindow().getDecorView();
            popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
            if (showListener != null) {
                showListener.onShowing();
            }
        }
    }

    private void placeAtAnchor() {
        if (anchor == null) {
            return;
        }
        int[] at = new int[2];
        int[] origin = new int[2];
        anchor.getLocationOnScreen(at);
        root.getLocationOnScreen(origin);
        int ax = at[0] - origin[0];
        int ay = at[1] - origin[1];
        int w = contentView.getWidth();
        int h = contentView.getHeight();
        int x;
        int y;
        switch (popupGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                x = ax + (anchor.getWidth() - w) / 2;
                break;
            case Gravity.LEFT:
                x = ax - w;
                break;
            case Gravity.RIGHT:
                x = ax + anchor.getWidth();
                break;
            default:
                x = ax;
        }
        switch (popupGravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                y = ay - h;
                break;
            case Gravity.CENTER_VERTICAL:
                y = ay + (anchor.getHeight() - h) / 2;
                break;
            default:
                y = ay + anchor.getHeight();
        }
        contentView.setTranslationX(Math.max(0, Math.min(x, root.getWidth() - w)));
        contentView.setTranslationY(Math.max(0, Math.min(y, root.getHeight() - h)));
    }

    public interface OnPopupWindowShowListener {
        void onShowing();
    }

    public interface OnDismissListener extends PopupWindow.OnDismissListener {
    }
}
