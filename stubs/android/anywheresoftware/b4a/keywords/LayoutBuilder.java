// Replaces part of the B4A runtime for this app: loading a layout file and the helpers that the
// designer scripts (tvbr.tv.tv.designerscripts.LS_*) call.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    /**
     * Inflates res/layout/<name>.xml into the parent: each view's tag is its designer name; the module's
     * field _<tag> gets the view, its events are wired, then the layout's designer script runs.
     */
    public static void loadLayout(ViewWrapper<? extends ViewGroup> parent, String name, BA ba) throws Exception {
        Context c = ba.context;
        name = name.toLowerCase(BA.cul);
        ViewGroup root = (ViewGroup) LayoutInflater.from(c)
                .inflate(c.getResources().getIdentifier(name, "layout", c.getPackageName()), null);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        while (root.getChildCount() > 0) {
            View v = root.getChildAt(0);
            root.removeViewAt(0);
            parent.getObject().addView(v);
            bind(v, ba, views);
        }
        // Only the LS_general sub of the designer script runs here. B4A also runs the script of
        // the layout variant it picks for the screen.
        Class.forName(c.getPackageName() + ".designerscripts.LS_" + name)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, parent.getWidth(), parent.getHeight(), BALayout.getDeviceScale());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(View v, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
        if (v.getTag() instanceof String) {
            String tag = ((String) v.getTag()).toLowerCase(BA.cul);
            Object module = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
            Class<?> cls = module != null ? module.getClass() : Class.forName(ba.className);
            ViewWrapper vw = null;
            try {
                Field f = cls.getField("_" + tag);
                Object target = Modifier.isStatic(f.getModifiers()) ? null : module;
                Object w = f.get(target);
                if (w == null)
                    f.set(target, w = f.getType().newInstance());
                ((AbsObjectWrapper) w).setObject(v);
                if (w instanceof ViewWrapper)
                    vw = (ViewWrapper) w;
            } catch (NoSuchFieldException e) {
                // the module does not bind this view
            }
            if (vw == null)
                vw = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), v);
            views.put(tag, new ViewWrapperAndAnchor(vw));
            ViewWrapper.wireEvents(ba, v, tag);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++)
                bind(g.getChildAt(i), ba, views);
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales every view by the rate set, from a 320 x 480 dip screen to this one. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics dm = Common.metrics();
        double delta = (dm.widthPixels + dm.heightPixels) / (800 * dm.density) - 1;
        double rate = 1 + scaleRate * delta;
        for (ViewWrapperAndAnchor a : views.values()) {
            ViewWrapper<?> vw = a.vw;
            vw.SetLayout((int) (vw.getLeft() * rate), (int) (vw.getTop() * rate), (int) (vw.getWidth() * rate),
                    (int) (vw.getHeight() * rate));
            if (vw.getObject() instanceof TextView) {
                TextView t = (TextView) vw.getObject();
                t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * rate));
            }
        }
    }

    /** The screen's diagonal in inches. */
    public static double getScreenSize() {
        DisplayMetrics dm = Common.metrics();
        return Math.hypot(dm.widthPixels / dm.xdpi, dm.heightPixels / dm.ydpi);
    }

    public static boolean isPortrait() {
        DisplayMetrics dm = Common.metrics();
        return dm.heightPixels >= dm.widthPixels;
    }
}
