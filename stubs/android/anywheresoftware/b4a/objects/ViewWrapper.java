// Replaces part of the B4A runtime for this app: the base of the view wrappers. A view's left, top,
// width and height are its layout params, so they read back as set before any layout pass.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.WeakHashMap;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    private static final WeakHashMap<View, Runnable> animations = new WeakHashMap<View, Runnable>();

    /** Creates the wrapper's view; wrappers whose Initialize makes a view override it. */
    protected T createView(Context context) {
        // A wrapper that does not override this throws on Initialize. In B4A, each view type's
        // Initialize creates its view. Of the wrappers shown here, only the label, image view and
        // panel override it.
        throw new UnsupportedOperationException();
    }

    public void Initialize(BA ba, String eventName) {
        setObject(createView(ba.context));
        wireEvents(ba, getObject(), eventName.toLowerCase(BA.cul));
    }

    /** Raises <event>_click and <event>_textchanged(old, new) where the module has those subs. */
    public static void wireEvents(final BA ba, final View v, final String event) {
        // Only click and text-change events are wired. The long-click event that B4A views also
        // raise never fires here.
        if (ba.subExists(event + "_click"))
            v.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ba.raiseEventFromUI(view, event + "_click");
                }
            });
        if (v instanceof TextView && ba.subExists(event + "_textchanged"))
            ((TextView) v).addTextChangedListener(new TextWatcher() {
                String old = "";

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    ba.raiseEvent2(v, false, event + "_textchanged", false, old, s.toString());
                }
            });
    }

    private ViewGroup.LayoutParams params() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp != null ? lp : new AbsoluteLayout.LayoutParams(0, 0, 0, 0);
    }

    public int getLeft() {
        return params() instanceof AbsoluteLayout.LayoutParams ? ((AbsoluteLayout.LayoutParams) params()).x
                : getObject().getLeft();
    }

    public int getTop() {
        return params() instanceof AbsoluteLayout.LayoutParams ? ((AbsoluteLayout.LayoutParams) params()).y
                : getObject().getTop();
    }

    public int getWidth() {
        return params().width;
    }

    public int getHeight() {
        return params().height;
    }

    public void setLeft(int v) {
        SetLayout(v, getTop(), getWidth(), getHeight());
    }

    public void setTop(int v) {
        SetLayout(getLeft(), v, getWidth(), getHeight());
    }

    public void setWidth(int v) {
        SetLayout(getLeft(), getTop(), v, getHeight());
    }

    public void setHeight(int v) {
        SetLayout(getLeft(), getTop(), getWidth(), v);
    }

    /** Places the view in its absolute parent; a view in another kind of parent (an activity's root) only sizes. */
    public void SetLayout(int left, int top, int width, int height) {
        View v = getObject();
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp == null || lp instanceof AbsoluteLayout.LayoutParams)
            lp = new AbsoluteLayout.LayoutParams(width, height, left, top);
        else {
            lp.width = width;
            lp.height = height;
        }
        v.setLayoutParams(lp);
    }

    /** Moves and sizes the view over the duration, in steps through the main looper; a new call replaces it. */
    public void SetLayoutAnimated(final int duration, final int left, final int top, final int width, final int height) {
        final View v = getObject();
        BA.handler.removeCallbacks(animations.remove(v));
        final long start = SystemClock.uptimeMillis();
        final int l0 = getLeft(), t0 = getTop(), w0 = getWidth(), h0 = getHeight();
        Runnable step = new Runnable() {
            public void run() {
                float f = duration <= 0 ? 1 : Math.min(1, (SystemClock.uptimeMillis() - start) / (float) duration);
                SetLayout(l0 + (int) ((left - l0) * f), t0 + (int) ((top - t0) * f), w0 + (int) ((width - w0) * f),
                        h0 + (int) ((height - h0) * f));
                if (f < 1)
                    BA.handler.postDelayed(this, 16);
                else
                    animations.remove(v);
            }
        };
        if (duration > 0)
            animations.put(v, step);
        step.run();
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Fades the view in or out over the duration. */
    public void SetVisibleAnimated(int duration, boolean visible) {
        View v = getObject();
        if (visible) {
            v.setAlpha(0);
            setVisible(true);
            v.animate().alpha(1).setDuration(duration).start();
        } else
            v.animate().alpha(0).setDuration(duration).withEndAction(new Runnable() {
                public void run() {
                    setVisible(false);
                }
            }).start();
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void setBackground(Drawable d) {
        getObject().setBackground(d);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public void BringToFront() {
        getObject().bringToFront();
    }

    public void RemoveView() {
        ViewGroup parent = (ViewGroup) getObject().getParent();
        if (parent != null)
            parent.removeView(getObject());
    }

    public void RequestFocus() {
        getObject().requestFocus();
    }
}
