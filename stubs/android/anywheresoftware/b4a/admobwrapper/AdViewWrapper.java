// Stand-in for the ad library (ads can't be had here): a plain View banner and an interstitial that never fill unless a test says so.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
    public static final Object SIZE_SMART_BANNER = "SMART_BANNER";

    private static boolean nextLoadFills;

    private BA ba;
    private String event;

    /** Test hook: the next LoadAd (banner or interstitial) fills instead of failing. */
    public static void setNextLoadFills(boolean fills) {
        nextLoadFills = fills;
    }

    /** Whether this load fills; a fill uses up the hook. */
    static boolean takeFill() {
        boolean fills = nextLoadFills;
        nextLoadFills = false;
        return fills;
    }

    /**
     * The size and adUnitId arguments are ignored, and the banner is an empty View, unlike the ad
     * library, whose banner loads ads of that size for that unit.
     */
    public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul);
        setObject(new View(ba.context));
    }

    public void LoadAd() {
        final boolean fills = takeFill();
        BA.handler.post(new Runnable() {
            public void run() {
                if (fills)
                    ba.raiseEvent2(AdViewWrapper.this, false, event + "_receivead", false);
                else
                    ba.raiseEvent2(AdViewWrapper.this, false, event + "_failedtoreceivead", false, "No fill");
            }
        });
    }

    /**
     * Empty here, unlike the ad library, whose Pause pauses the underlying ad view.
     */
    public void Pause() {
    }

    public void Resume() {
    }

    public static class InterstitialAdWrapper extends AbsObjectWrapper<Object> {
        private BA ba;
        private String event;
        private boolean ready;

        public void Initialize(BA ba, String eventName, String adUnitId) {
            this.ba = ba;
            this.event = eventName.toLowerCase(BA.cul);
            setObject(adUnitId);
        }

        public void LoadAd() {
            final boolean fills = takeFill();
            BA.handler.post(new Runnable() {
                public void run() {
                    if (fills) {
                        ready = true;
                        ba.raiseEvent2(InterstitialAdWrapper.this, false, event + "_receivead", false);
                    } else
                        ba.raiseEvent2(InterstitialAdWrapper.this, false, event + "_failedtoreceivead", false, "No fill");
                }
            });
        }

        public boolean getReady() {
            return ready;
        }

        /**
         * No ad screen appears: adopened and adclosed are posted one right after the other. The ad
         * library shows a full-screen ad and raises adclosed only when the user closes it.
         */
        public void Show() {
            if (!ready)
                return;
            ready = false;
            BA.handler.post(new Runnable() {
                public void run() {
                    ba.raiseEvent2(InterstitialAdWrapper.this, false, event + "_adopened", false);
                }
            });
            BA.handler.post(new Runnable() {
                public void run() {
                    ba.raiseEvent2(InterstitialAdWrapper.this, false, event + "_adclosed", false);
                }
            });
        }
    }
}
