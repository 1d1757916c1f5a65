// Replaces part of the B4A runtime for this app: the cross-platform view wrapper that scrollinglabel
// uses, with XUI (CreatePanel) and B4XFont.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    private ConcreteViewWrapper view() {
        return ConvertToWrapper(new ConcreteViewWrapper(), (View) getObject());
    }

    public int getTop() {
        return view().getTop();
    }

    public int getWidth() {
        return view().getWidth();
    }

    public int getHeight() {
        return view().getHeight();
    }

    public void setWidth(int width) {
        view().setWidth(width);
    }

    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        view().SetLayoutAnimated(duration, left, top, width, height);
    }

    public Object getTag() {
        return view().getTag();
    }

    public void setTag(Object tag) {
        view().setTag(tag);
    }

    private ViewGroup group() {
        return (ViewGroup) getObject();
    }

    private TextView text() {
        return (TextView) getObject();
    }

    public B4XViewWrapper GetView(int index) {
        return ConvertToWrapper(new B4XViewWrapper(), group().getChildAt(index));
    }

    public int getNumberOfViews() {
        return group().getChildCount();
    }

    public void AddView(View v, int left, int top, int width, int height) {
        group().addView(v);
        ConvertToWrapper(new ConcreteViewWrapper(), v).SetLayout(left, top, width, height);
    }

    public void RemoveAllViews() {
        group().removeAllViews();
    }

    public String getText() {
        return text().getText().toString();
    }

    public void setText(CharSequence s) {
        text().setText(s);
    }

    public int getTextColor() {
        return text().getCurrentTextColor();
    }

    public void setTextColor(int color) {
        text().setTextColor(color);
    }

    public B4XFont getFont() {
        B4XFont f = new B4XFont();
        f.setObject(text().getTypeface());
        f.size = text().getTextSize() / text().getResources().getDisplayMetrics().scaledDensity;
        return f;
    }

    public void setFont(B4XFont f) {
        text().setTypeface(f.getObject());
        text().setTextSize(TypedValue.COMPLEX_UNIT_SP, f.size);
    }

    /** Aligns the text: vertical "TOP", "CENTER" or "BOTTOM"; horizontal "LEFT", "CENTER" or "RIGHT". */
    public void SetTextAlignment(String vertical, String horizontal) {
        int v = vertical.equals("TOP") ? Gravity.TOP : vertical.equals("BOTTOM") ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
        int h = horizontal.equals("LEFT") ? Gravity.LEFT : horizontal.equals("RIGHT") ? Gravity.RIGHT
                : Gravity.CENTER_HORIZONTAL;
        text().setGravity(v | h);
    }

    public static class XUI {
        public B4XViewWrapper CreatePanel(BA ba, String eventName) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, eventName);
            return ConvertToWrapper(new B4XViewWrapper(), p.getObject());
        }
    }

    /** A typeface with its size in text units (sp). */
    public static class B4XFont extends AbsObjectWrapper<Typeface> {
        float size;

        public float getSize() {
            return size;
        }

        /**
         * Returns this same font object, whereas in B4A ToNativeFont gives a separate typeface
         * wrapper.
         */
        public B4XFont ToNativeFont() {
            return this;
        }
    }
}
