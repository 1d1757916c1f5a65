/*
 * Shows one line of text inside a base panel and, when the text is wider than the panel, scrolls
 * it sideways in an endless loop. designercreateview or base_resize supplies the text, and both
 * call settext. designercreateview takes text, font and colour from a template label and adds an
 * inner panel at child index 0 of the base. settext measures the text on a one-dip canvas. It then
 * either shows the text centred and still, or writes it twice and starts a resumable scroll loop.
 * Each text change raises the shared scroll id, and a running loop stops once the id differs from
 * the one it captured.
 */
package tvbr.tv.tv;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class scrollinglabel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is created once per instance and the sub-method table once per class, but
     * class_globals runs on every call, so each call resets all fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "tvbr.tv.tv.scrollinglabel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			getClass().getMethod("_class_globals", tvbr.tv.tv.scrollinglabel.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public java.lang.String _eventname = "";
    public Object _target = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _base = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
    public java.lang.String _text = "";
    public int _scrollid = 0;
    public int _scrollspeed = 0;
    public anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _font = null;
    public int _textcolor = 0;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap = null;
    public tvbr.tv.tv.main _main = null;
    public tvbr.tv.tv.principal _principal = null;
    public tvbr.tv.tv.player _player = null;
    public tvbr.tv.tv.starter _starter = null;
    public tvbr.tv.tv.baixaimagem _baixaimagem = null;
    public tvbr.tv.tv.firebasemessaging _firebasemessaging = null;
    public tvbr.tv.tv.geral _geral = null;
    public tvbr.tv.tv.mainactivity _mainactivity = null;
    public tvbr.tv.tv.mainacitivity _mainacitivity = null;
    public tvbr.tv.tv.mainacitivitys _mainacitivitys = null;
    public tvbr.tv.tv.httputils2service _httputils2service = null;
    /**
     * Resizes the inner panel to the new base size and runs settext again with the current text,
     * so the choice between still and scrolling is made again for the new width. It relies on
     * designercreateview having already added that panel at index 0.
     */
    public String  _base_resize(double _width,double _height) throws Exception{
_base.GetView((int) (0)).SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_width),(int) (_height));
_settext(_text);
return "";
}
public String  _class_globals() throws Exception{
_eventname = "";
_target = new Object();
_base = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_text = "";
_scrollid = 0;
// Scroll speed in pixels per second: 100 dip converted to pixels for the current screen density.
// It is used to derive the animation duration.
_scrollspeed = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100));
_font = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont();
_textcolor = 0;
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * The inner panel must be added before settext runs, because settext reads view 0 of the base. The
 * base's tag is set to this object so code holding only the base view can reach it.
 */
public String  _designercreateview(Object _base1,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_base.setObject(_base1);
anywheresoftware.b4a.objects.B4XViewWrapper _temp = _xui.CreatePanel(ba,"");
_base.AddView((android.view.View)(_temp.getObject()),(int) (0),(int) (0),_base.getWidth(),_base.getHeight());
_text = _lbl.getText();
anywheresoftware.b4a.objects.B4XViewWrapper _lblview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblview.setObject(_lbl.getObject());
_font = _lblview.getFont();
_textcolor = _lblview.getTextColor();
_settext(_text);
_base.setTag(this);
return "";
}
public String  _gettext() throws Exception{
if (true) return _text;
return "";
}
/**
 * This must run before designercreateview, because ba, which CreatePanel uses there, is only set
 * by innerInitialize.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba1,Object _callbase,String _eventname1) throws Exception{
innerInitialize(_ba1);
_eventname = _eventname1;
_target = _callbase;
return "";
}
public float  _measuretextwidth(String _txt,anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _f) throws Exception{
// a tiny bitmap is created once so the canvas can be used for measuring
if (_bitmap.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_bitmap.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_canvas.Initialize2((android.graphics.Bitmap)(_bitmap.getObject()));
 };
// The width is measured with the font's native typeface and size, in pixels, so settext can
// compare it directly with the base width.
if (true) return (float) (_canvas.MeasureStringWidth(_txt,_f.ToNativeFont().getObject(),(float) (_f.getSize())));
return 0f;
}
public String  _settext(String _txt) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _panel = null;
anywheresoftware.b4a.objects.B4XViewWrapper _lbl = null;
boolean _prestatic = false;
anywheresoftware.b4a.objects.B4XViewWrapper _p1 = null;
float _w = 0f;
float _doubledwidth = 0f;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
// The inner panel holds one container p1, and p1 holds one label.
_panel = _base.GetView((int) (0));
_lbl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_prestatic = anywheresoftware.b4a.keywords.Common.True;
_p1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
// an existing static container is reused, anything else is rebuilt
if (_panel.getNumberOfViews()>0) { 
_p1 = _panel.GetView((int) (0));
// Only a container tagged "static", built earlier for a short text, is kept and resized. A
// scrolling container has an empty tag, so it is thrown away and rebuilt.
if ((_p1.getTag()).equals((Object)("static"))) { 
_p1.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_panel.getWidth(),_panel.getHeight());
_lbl = _p1.GetView((int) (0));
_lbl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_panel.getWidth(),_panel.getHeight());
_prestatic = anywheresoftware.b4a.keywords.Common.False;
 };
 };
// Measured before any doubling, so w is the width of a single copy of the text.
_w = (float) (_measuretextwidth(_txt,_font));
_text = _txt;
if (_prestatic==anywheresoftware.b4a.keywords.Common.True) { 
// Rebuild path: the old container is dropped and a fresh single-line label with no padding is
// created, taking the stored font and colour.
_panel.RemoveAllViews();
_p1 = _xui.CreatePanel(ba,"");
_panel.AddView((android.view.View)(_p1.getObject()),(int) (0),(int) (0),_panel.getWidth(),_panel.getHeight());
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"");
_l.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_l.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lbl.setObject((android.view.View)(_l.getObject()));
_lbl.SetTextAlignment("CENTER","CENTER");
_lbl.setFont(_font);
_lbl.setTextColor(_textcolor);
_p1.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),_base.getWidth(),_base.getHeight());
 };
// Example: with a base 300 px wide, text measuring 250 px is shown still, while text measuring 500
// px scrolls.
if (_w<=_base.getWidth()) { 
_lbl.setText(BA.ObjectToCharSequence(_txt));
_p1.setTag((Object)("static"));
// Raising the id makes any scroll loop left from an earlier text exit at its next check.
_incrementscrollid();
 }else {
// the text is shown twice so the scroll can wrap around seamlessly
_p1.setTag((Object)(""));
// Example: if one copy is 500 px, the doubled string is 500 px plus three spaces plus 500 px. The
// container and the label are widened to that measured width.
_txt = _txt+" "+" "+" "+_txt;
_doubledwidth = (float) (_measuretextwidth(_txt,_font));
_p1.setWidth((int) (_doubledwidth));
_lbl.setWidth((int) (_doubledwidth));
_lbl.setText(BA.ObjectToCharSequence(_txt));
// Passes the width of one copy so the animation moves left only far enough for the second copy to
// land where the first one began.
_startscrolling(_p1,_w);
 };
return "";
}
public void  _startscrolling(anywheresoftware.b4a.objects.B4XViewWrapper _view,float _originalwidth) throws Exception{
ResumableSub_StartScrolling rsub = new ResumableSub_StartScrolling(this,_view,_originalwidth);
rsub.resume(ba, null);
}
public static class ResumableSub_StartScrolling extends BA.ResumableSub {
public ResumableSub_StartScrolling(tvbr.tv.tv.scrollinglabel parent,anywheresoftware.b4a.objects.B4XViewWrapper _p,float _originalwidth) {
this.parent = parent;
this._p = _p;
this._originalwidth = _originalwidth;
}
tvbr.tv.tv.scrollinglabel parent;
anywheresoftware.b4a.objects.B4XViewWrapper _p;
float _originalwidth;
int _myindex = 0;
int _duration = 0;

// loops the scroll animation until another text change bumps the scroll id
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// A later settext call increments the id again, so the captured value lets this loop see that it
// is stale.
parent._scrollid = (int) (parent._scrollid+1);
_myindex = parent._scrollid;
// Example: a container 1030 px wide at 100 px per second gives 1030 / 100 * 1000 = 10300 ms per
// pass.
_duration = (int) ((double) (_p.getWidth())/(double)parent._scrollspeed*1000);
if (true) break;

case 1:
//do while
this.state = 16;
while (anywheresoftware.b4a.keywords.Common.True) {
this.state = 3;
if (true) break;
}
if (true) break;

case 3:
this.state = 4;
// The left edge is animated to -(width - originalwidth). With the doubled text, this puts the
// second copy at x = 0.
_p.SetLayoutAnimated(_duration,(int) (-(_p.getWidth()-_originalwidth)),_p.getTop(),_p.getWidth(),_p.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,_duration);
this.state = 17;
return;
case 17:
this.state = 4;
;
if (true) break;

case 4:
//if
this.state = 9;
// Checked after the sleep, because settext may have run while this loop was waiting.
if (_myindex!=parent._scrollid) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
if (true) return ;
if (true) break;

case 9:
this.state = 10;
// Pauses 800 ms at the end position, then jumps back to x = 0 with no animation. The jump is not
// visible because both copies show the same text.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (800));
this.state = 18;
return;
case 18:
this.state = 10;
;
_p.SetLayoutAnimated((int) (0),(int) (0),_p.getTop(),_p.getWidth(),_p.getHeight());
if (true) break;

case 10:
//if
this.state = 15;
// Checked again after the pause, so a text change during the 800 ms also ends this loop.
if (_myindex!=parent._scrollid) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
if (true) return ;
if (true) break;

case 15:
this.state = 1;
;
if (true) break;
if (true) break;

case 16:
this.state = -1;
;
if (true) return ;
}}
}
}
/**
 * Used by the still branch of settext to stop any running scroll loop without starting a new one.
 */
public String  _incrementscrollid() throws Exception{
_scrollid = (int) (_scrollid+1);
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
