/*
 * Collects stand-alone helpers that B4A activities and services call on an instance: intents for
 * maps, browser, mail, SMS and social pages, bitmap fitting for image views, hashing and Base64 of
 * text, regex format checks, and device queries made through reflection or JavaObject. Callers
 * must run _initialize first, because every intent, context and reflection call uses the ba field
 * that innerInitialize sets. Most launchers catch failures, store them with setLastException, and
 * return false or fall back to a browser URL. Connectivity is checked asynchronously:
 * _verifica_internet drives an HTTP GET through a nested resumable sub and hands the boolean back
 * through the B4A Wait For mechanism.
 */
package tvbr.tv.tv;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Being a B4A class instance lets the runtime create and hold it; implementing SubDelegator routes
 * named sub calls to callSub, which only records the sender and reports SubNotFound.
 */
public class classeid extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Maps sub names to methods and is shared by every instance. The first instance to initialize
     * fills it, and each later BA receives it, so the reflection scan of this class runs only
     * once.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs; 
    private void innerInitialize(BA _ba) throws Exception {
        // The null guard means a second _initialize call reuses the existing BA and only re-runs
        // the globals step.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "tvbr.tv.tv.classeid");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is found and called by reflection. Otherwise it is raised
        // as the class_globals event on ba.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", tvbr.tv.tv.classeid.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * These references to the keyword helper and to the app's other modules all stay null. None of
  * this class's methods reads them; they call Common and the other types directly.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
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
 * First tries an explicit VIEW intent aimed at the Maps activity with the address appended to a
 * search URL, then opens the same search in the browser. _result becomes true only after the
 * browser intent has started, so a failure there returns false even if the app opened.
 */
public boolean _abre_googlemaps1(String _endereco) throws Exception{
boolean _result = false;
anywheresoftware.b4a.objects.IntentWrapper _taskit1 = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _i = null;
try {
_taskit1 = new anywheresoftware.b4a.objects.IntentWrapper();
_taskit1.Initialize("android.intent.action.VIEW","https://www.google.com.br/maps/search/"+_endereco);
_taskit1.SetComponent("com.google.android.apps.maps/com.google.android.maps.MapsActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_taskit1.getObject()));
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
// The browser fallback runs whether or not the Maps app was started
try {
// LastException is read from the activity BA. It may hold the exception recorded by the Maps
// attempt above or one left by an earlier call; when it is initialized it is logged before the
// fallback.
if (anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("811206670",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
_i = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_i.OpenBrowser("https://maps.google.com/maps/search/"+_endereco)));
_result = true;
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
return _result;
}
public String  _abre_url(String _link) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _i = null;
_i = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_i.OpenBrowser(_link.trim().toLowerCase())));
return "";
}
public String  _abrepagina_facebook(String _codigofacebook) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _taskit1 = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _i = null;
try {
_taskit1 = new anywheresoftware.b4a.objects.IntentWrapper();
_taskit1.Initialize("android.intent.action.VIEW","fb://page/"+_codigofacebook);
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_taskit1.getObject()));
 } 
       catch (Exception e) {
			ba.setLastException(e);
if (anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("811337734",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
_i = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_i.OpenBrowser("https://m.facebook.com/"+_codigofacebook)));
 };
return "";
}
/**
 * Uses the same pattern as the Facebook helper: first the app scheme with the user id, then the
 * web profile URL only when starting the app intent throws.
 */
public String  _abrepagina_twitter(String _codigotwitter) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _taskit1 = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _i = null;
try {
_taskit1 = new anywheresoftware.b4a.objects.IntentWrapper();
_taskit1.Initialize("android.intent.action.VIEW","twitter://user?user_id="+_codigotwitter);
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_taskit1.getObject()));
 } 
       catch (Exception e) {
			ba.setLastException(e);
if (anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("811403270",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
_i = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_i.OpenBrowser("https://twitter.com/User/"+_codigotwitter)));
 };
return "";
}
/**
 * Loads the file scaled to the view's current width and height, keeping its aspect ratio because
 * of the True flag, and installs the bitmap as the view's background.
 */
public String  _ajusta_imagem1(anywheresoftware.b4a.objects.ImageViewWrapper _img,String _dir,String _arquivo) throws Exception{
// The gravity is set on the returned background drawable
_img.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(_dir,_arquivo,_img.getWidth(),_img.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()).setGravity(android.view.Gravity.CENTER);
return "";
}
/**
 * Works like _ajusta_imagem1, but resizes an already loaded bitmap to the view's size with aspect
 * ratio kept, instead of reading a file.
 */
public String  _ajusta_imagem2(anywheresoftware.b4a.objects.ImageViewWrapper _img,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _arquivo) throws Exception{
_img.SetBackgroundImageNew(_arquivo.Resize((float) (_img.getWidth()),(float) (_img.getHeight()),anywheresoftware.b4a.keywords.Common.True).getObject()).setGravity(android.view.Gravity.CENTER);
return "";
}
/**
 * Reads the identifier through the Phone library's PhoneId; any exception it throws reaches the
 * caller.
 */
public String  _aparelho_id() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneId _p = null;
_p = new anywheresoftware.b4a.phone.Phone.PhoneId();
return _p.GetDeviceId();
}
public String  _aparelho_numero() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneId _p = null;
_p = new anywheresoftware.b4a.phone.Phone.PhoneId();
return _p.GetLine1Number();
}
/**
 * Captures the activity's view into a PNG at _dir/_arquivo, overwriting the file because append is
 * False, and returns true on success. The parameter order is height then width, while the bitmap
 * is created as width by height.
 */
public boolean  _aparelho_print_tela(int _altura,int _largura,String _dir,String _arquivo) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _o = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _imageout = null;
try {
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_o = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// Draws the activity's root view onto the bitmap
_r.Target = _r.GetActivityBA(ba);
// The activity BA's field vg is taken by reflection as the view group to draw.
_r.Target = _r.GetField("vg");
_o.InitializeMutable(_largura,_altura);
_canvas.Initialize2((android.graphics.Bitmap)(_o.getObject()));
_r1.Target = _canvas;
// The wrapper's inner canvas field yields the android.graphics.Canvas backed by _o, which is the
// type View.draw expects.
_r1.Target = _r1.GetField("canvas");
_r.RunMethod4("draw",new Object[]{_r1.Target},new String[]{"android.graphics.Canvas"});
_imageout = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_dir,_arquivo,anywheresoftware.b4a.keywords.Common.False);
// The quality value 100 is ignored for PNG, which is lossless.
_o.WriteToStream(_imageout.getObject(),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_imageout.Close();
return true;
 } 
       catch (Exception e) {
			ba.setLastException(e);
// Any exception while drawing or writing gives false; the exception is kept as LastException and an
// opened file is closed.
if (_imageout != null && _imageout.IsInitialized()) _imageout.Close();
return false;
 }
}
/**
 * Sets the bitmap as the system wallpaper through WallpaperManager.getInstance(context).setBitmap,
 * called by reflection. Any failure, such as a missing permission, is stored as LastException and
 * returns false.
 */
public boolean  _aparelho_setar_papeldeparede1(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _o) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
try {
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.RunStaticMethod("android.app.WallpaperManager","getInstance",new Object[]{(Object)(_r.GetContext(ba))},new String[]{"android.content.Context"});
_r.RunMethod4("setBitmap",new Object[]{(Object)(_o.getObject())},new String[]{"android.graphics.Bitmap"});
return true;
 } 
       catch (Exception e) {
			ba.setLastException(e);
return false;
 }
}
/**
 * Does the same as the previous helper after loading the bitmap from _dir/_arquivo. A file that
 * cannot be loaded also ends in false, because the load sits inside the try.
 */
public boolean  _aparelho_setar_papeldeparede2(String _dir,String _arquivo) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _o = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
try {
_o = anywheresoftware.b4a.keywords.Common.LoadBitmap(_dir,_arquivo);
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.RunStaticMethod("android.app.WallpaperManager","getInstance",new Object[]{(Object)(_r.GetContext(ba))},new String[]{"android.content.Context"});
_r.RunMethod4("setBitmap",new Object[]{(Object)(_o.getObject())},new String[]{"android.graphics.Bitmap"});
return true;
 } 
       catch (Exception e) {
			ba.setLastException(e);
return false;
 }
}
/**
 * Vibrates for _millis milliseconds through PhoneVibrate, using ba for the context.
 */
public String  _aparelho_vibrar(int _millis) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneVibrate _v = null;
_v = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_v.Vibrate(ba,_millis);
return "";
}
/**
 * Declares no globals; innerInitialize runs it as the class_globals step.
 */
public String  _class_globals() throws Exception{
return "";
}
/**
 * Hashes the UTF-8 bytes with MD5 and returns 32 hex characters, forced to lower case.
 * _converter_md5 below computes the same digest without lower-casing, so the two results differ at
 * most in letter case.
 */
public String  _converte_md5(String _texto) throws Exception{
anywheresoftware.b4a.agraham.encryption.CipherWrapper.MessageDigestWrapper _md = null;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _c = null;
_md = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.MessageDigestWrapper();
_c = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
return _c.HexFromBytes(_md.GetMessageDigest(_texto.getBytes("UTF8"),"MD5")).toLowerCase();
}
/**
 * Encodes the UTF-8 bytes of the text as Base64; for example "abc" becomes "YWJj".
 */
public String  _converter_base64(String _texto) throws Exception{
anywheresoftware.b4a.agraham.encryption.Base64 _base64 = null;
_base64 = new anywheresoftware.b4a.agraham.encryption.Base64();
return _base64.EncodeStoS(_texto,"UTF8");
}
/**
 * Reverses _converter_base64: it decodes the Base64 text and reads the bytes as UTF-8, so "YWJj"
 * gives back "abc".
 */
public String  _converter_decodificar_base64(String _texto) throws Exception{
anywheresoftware.b4a.agraham.encryption.Base64 _base64 = null;
_base64 = new anywheresoftware.b4a.agraham.encryption.Base64();
return _base64.DecodeStoS(_texto,"UTF8");
}
public String  _converter_md5(String _texto) throws Exception{
anywheresoftware.b4a.agraham.encryption.CipherWrapper.MessageDigestWrapper _md = null;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _c = null;
_md = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.MessageDigestWrapper();
_c = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
return _c.HexFromBytes(_md.GetMessageDigest(_texto.getBytes("UTF8"),"MD5"));
}
/**
 * Returns the SHA-256 digest of the UTF-8 bytes as 64 hex characters.
 */
public String  _converter_sha_256(String _texto) throws Exception{
anywheresoftware.b4a.agraham.encryption.CipherWrapper.MessageDigestWrapper _md = null;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _c = null;
_md = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.MessageDigestWrapper();
_c = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
return _c.HexFromBytes(_md.GetMessageDigest(_texto.getBytes("UTF8"),"SHA-256"));
}
/**
 * Returns the SHA-512 digest of the UTF-8 bytes as 128 hex characters.
 */
public String  _converter_sha_512(String _texto) throws Exception{
anywheresoftware.b4a.agraham.encryption.CipherWrapper.MessageDigestWrapper _md = null;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _c = null;
_md = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.MessageDigestWrapper();
_c = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
return _c.HexFromBytes(_md.GetMessageDigest(_texto.getBytes("UTF8"),"SHA-512"));
}
/**
 * Asks the default ProxySelector which proxy it would pick for an HTTPS address and looks only at
 * the first entry's text. DIRECT (starting with "dire") gives false, text starting with "http" or
 * "socks" gives true, and an empty list or any other text also gives false.
 */
public boolean  _detecta_proxy() throws Exception{
anywheresoftware.b4j.object.JavaObject _ps = null;
anywheresoftware.b4j.object.JavaObject _uri = null;
anywheresoftware.b4a.objects.collections.List _selections = null;
String _proxy = "";
_ps = new anywheresoftware.b4j.object.JavaObject();
_ps.setObject(_ps.InitializeStatic("java.net.ProxySelector").RunMethod("getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_uri = new anywheresoftware.b4j.object.JavaObject();
// The URI only selects which proxy rules apply; no connection is opened.
_uri.setObject(_uri.InitializeStatic("java.net.URI").RunMethod("create",new Object[]{(Object)("https://www.google.com")}));
_selections = new anywheresoftware.b4a.objects.collections.List();
_selections.setObject((java.util.List)(_ps.RunMethod("select",new Object[]{(Object)(_uri.getObject())})));
if (_selections.IsInitialized() && _selections.getSize()>0) { 
_proxy = BA.ObjectToString(_selections.Get((int) (0)));
if (_proxy.toLowerCase().startsWith("dire")) { 
return false;
}
if (_proxy.toLowerCase().startsWith("http") || _proxy.toLowerCase().startsWith("socks")) { 
return true;
}
 };
return false;
}
public boolean  _email_valido(String _email) throws Exception{
if (_email.toLowerCase().trim().length()<3 || _email.toLowerCase().trim().length()>500) { 
return false;
 }else {
if (anywheresoftware.b4a.keywords.Common.Regex.Matcher("^(?i)[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])$",_email.toLowerCase().trim()).Find()) { 
return true;
 }else {
return false;
 }
 }
}
/**
 * Opens a mail composer with SENDTO on a mailto: URI built from _emails, with the subject and body
 * as extras. Returns true once the activity has started and false when starting it throws.
 */
public boolean  _envia_email(String _subject,String _msg,String _emails) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _taskit1 = null;
try {
_taskit1 = new anywheresoftware.b4a.objects.IntentWrapper();
_taskit1.Initialize("android.intent.action.SENDTO","mailto:"+_emails);
_taskit1.PutExtra("android.intent.extra.SUBJECT",(Object)(_subject));
_taskit1.PutExtra("android.intent.extra.TEXT",(Object)(_msg));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_taskit1.getObject()));
return true;
 } 
       catch (Exception e) {
			ba.setLastException(e);
if (anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("811468809",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return false;
 }
}
/**
 * Opens the messaging app on an sms: URI for the number, with the text in the sms_body extra. The
 * message is only prefilled, not sent.
 */
public boolean  _envia_sms(String _celular,String _msg) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _taskit1 = null;
try {
_taskit1 = new anywheresoftware.b4a.objects.IntentWrapper();
_taskit1.Initialize("android.intent.action.VIEW","sms:"+_celular);
_taskit1.PutExtra("sms_body",(Object)(_msg));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_taskit1.getObject()));
return true;
 } 
       catch (Exception e) {
			ba.setLastException(e);
if (anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("811534344",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return false;
 }
}
/**
 * Wraps the object as an activity wrapper so Phone.HideKeyboard can act on it. _formulario must be
 * a BALayout, otherwise the cast throws ClassCastException.
 */
public String  _fecha_teclado(Object _formulario) throws Exception{
anywheresoftware.b4a.phone.Phone _phone = null;
_phone = new anywheresoftware.b4a.phone.Phone();
_phone.HideKeyboard((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_formulario))));
return "";
}
/**
 * Callers must call this before any other sub; it only delegates to innerInitialize.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Accepts trimmed text made of 4-character Base64 groups, where the last group may end in one or
 * two "=" pads, and whose untrimmed length is over 3. "YWJj" and "YQ==" pass; "YWJ" fails because
 * its length is not a multiple of four.
 */
public boolean  _is_base64(String _texto) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$",_texto.trim()) && _texto.length()>3) { 
return true;
 }else {
return false;
 }
}
/**
 * Checks only the shape, not the check digits: 14 digits in CNPJ layout or 11 in CPF layout, with
 * each dot, slash and dash optional. "123.456.789-09" and "12345678909" both pass. The untrimmed
 * text must also be longer than 10 characters.
 */
public boolean  _is_cpfoucnpj(String _texto) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("([0-9]{2}[\\.]?[0-9]{3}[\\.]?[0-9]{3}[\\/]?[0-9]{4}[-]?[0-9]{2})|([0-9]{3}[\\.]?[0-9]{3}[\\.]?[0-9]{3}[-]?[0-9]{2})",_texto.trim()) && _texto.length()>10) { 
return true;
 }else {
return false;
 }
}
/**
 * A rough shape test. The trimmed text must start with { or [, end with } or ], and contain only
 * JSON punctuation, digits, whitespace, quoted strings, or the letters used by true, false, null
 * and exponents. "[1,2]" and "{"a":1}" pass; "{"a":x}" fails on the x.
 */
public boolean  _is_json(String _texto) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[{\\[]{1}([,:{}\\[\\]0-9.\\-+Eaeflnr-u \\n\\r\\t]|\".*?\")+[}\\]]{1}",_texto.trim()) && _texto.length()>2) { 
return true;
 }else {
return false;
 }
}
/**
 * Returns Locale.getDefault() as text, for example "pt_BR" for Portuguese as used in Brazil.
 */
public String  _linguagem_aparelho() throws Exception{
anywheresoftware.b4j.object.JavaObject _localeobj = null;
_localeobj = new anywheresoftware.b4j.object.JavaObject().InitializeStatic("java.util.Locale");
return BA.ObjectToString(_localeobj.RunMethod("getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
/**
 * Directions variant of _abre_googlemaps1. The start address goes in saddr and the destination in
 * daddr; the Maps app is tried first and the browser is then always opened. Returns true only when
 * the browser intent has started.
 */
public boolean  _open_googlemaps2(String _endereco,String _endereco1) throws Exception{
boolean _result = false;
anywheresoftware.b4a.objects.IntentWrapper _taskit1 = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _i = null;
try {
_taskit1 = new anywheresoftware.b4a.objects.IntentWrapper();
_taskit1.Initialize("android.intent.action.VIEW","https://maps.google.com/maps?saddr="+_endereco+"&daddr="+_endereco1);
_taskit1.SetComponent("com.google.android.apps.maps/com.google.android.maps.MapsActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_taskit1.getObject()));
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
// The browser fallback runs whether or not the Maps app was started
try {
if (anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("811272207",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
_i = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_i.OpenBrowser("https://maps.google.com/maps?saddr="+_endereco+"&daddr="+_endereco1)));
_result = true;
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
return _result;
}
/**
 * Calls setHorizontalScrollBarEnabled(false) through reflection. The boolean is passed as the
 * string "false", and the type name tells Reflection to convert it.
 */
public String  _removerscrollbar_horizontal(anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _scroll) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_scroll.getObject());
_r.RunMethod2("setHorizontalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
return "";
}
/**
 * Vertical counterpart for a ScrollView, using setVerticalScrollBarEnabled.
 */
public String  _removescrollbar_vertical(anywheresoftware.b4a.objects.ScrollViewWrapper _scroll) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_scroll.getObject());
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
return "";
}
/**
 * Lists the names of the accounts of type com.google known to AccountManager; for those accounts
 * the name is the e-mail address. With no such accounts the loop never runs and an empty,
 * initialized list is returned.
 */
public anywheresoftware.b4a.objects.collections.List  _retornaemails_aparelho() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _a = null;
Object[] _contas = null;
anywheresoftware.b4a.objects.collections.List _emails = null;
int _i = 0;
_a = new anywheresoftware.b4a.agraham.reflection.Reflection();
_a.Target = _a.RunStaticMethod("android.accounts.AccountManager","get",new Object[]{(Object)(_a.GetContext(ba))},new String[]{"android.content.Context"});
_contas = (Object[])(_a.RunMethod2("getAccountsByType","com.google","java.lang.String"));
_emails = new anywheresoftware.b4a.objects.collections.List();
_emails.Initialize();
// Reads each Account's public name field by reflection and adds it as a string, keeping the order
// AccountManager returned.
for (_i = 0; _i <= _contas.length - 1; _i++) {
_a.Target = _contas[_i];
_emails.Add(BA.ObjectToString(_a.GetField("name")));
 }
return _emails;
}
/**
 * Calls setElevation only on API 21 and above, where the method exists; older devices are left
 * unchanged.
 */
public String  _set_elevation(anywheresoftware.b4a.objects.ConcreteViewWrapper _view,float _value) throws Exception{
anywheresoftware.b4a.phone.Phone _phone = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_phone = new anywheresoftware.b4a.phone.Phone();
if (_phone.getSdkVersion()>=android.os.Build.VERSION_CODES.LOLLIPOP) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject(_view.getObject());
_jo.RunMethod("setElevation",new Object[]{(Object)(_value)});
 };
return "";
}
/**
 * On API 21 and above, adds the draw-system-bar-backgrounds flag, clears translucent status, then
 * sets the color. setStatusBarColor has no visible effect without the first flag, which is why the
 * calls come in this order. The context from ba must be an Activity for getWindow to exist.
 */
public String  _set_statusbarcolor(int _color) throws Exception{
anywheresoftware.b4a.phone.Phone _phone = null;
anywheresoftware.b4j.object.JavaObject _xwindow = null;
anywheresoftware.b4j.object.JavaObject _ref = null;
_phone = new anywheresoftware.b4a.phone.Phone();
if (_phone.getSdkVersion()>=android.os.Build.VERSION_CODES.LOLLIPOP) { 
_xwindow = new anywheresoftware.b4j.object.JavaObject();
_xwindow.InitializeContext(ba);
_ref = _xwindow.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_ref.RunMethod("addFlags",new Object[]{android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
_ref.RunMethod("clearFlags",new Object[]{android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});
_ref.RunMethod("setStatusBarColor",new Object[]{(Object)(_color)});
 };
return "";
}
public String  _setcolor_tintlist(anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox,int _colorchk_checkedstate,int _colorchk_activestate,int _colorchk_inactivestate) throws Exception{
anywheresoftware.b4a.phone.Phone _phone = null;
int[][] _states = null;
int[] _colors = null;
anywheresoftware.b4j.object.JavaObject _color = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_phone = new anywheresoftware.b4a.phone.Phone();
// Nothing happens below SDK 21, as in the other helpers.
if (_phone.getSdkVersion()>=android.os.Build.VERSION_CODES.LOLLIPOP) { 
// ColorStateList uses the first matching row. A checked box gets the first color even while
// enabled, any other enabled box gets the second, and a disabled box gets the third, because the
// negated state_enabled means not enabled.
_states = new int[3][1];
_states[(int) (0)][(int) (0)] = android.R.attr.state_checked;
_states[(int) (1)][(int) (0)] = android.R.attr.state_enabled;
_states[(int) (2)][(int) (0)] = -android.R.attr.state_enabled;
_colors = new int[]{_colorchk_checkedstate,_colorchk_activestate,_colorchk_inactivestate};
_color = new anywheresoftware.b4j.object.JavaObject();
_color.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{(Object)(_states),(Object)(_colors)});
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject(_checkbox.getObject());
_jo.RunMethod("setButtonTintList",new Object[]{(Object)(_color.getObject())});
 };
return "";
}
/**
 * Returns the pieces as a String[] boxed in Object; for example, the pattern "," on "a,b,c" gives
 * three elements.
 */
public Object  _split_string(String _ch,String _txt) throws Exception{
String[] _parts = null;
// The first argument is the pattern, the second is the text being split
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split(_ch,_txt);
return (Object)(_parts);
}
/**
 * Converts text in the form "yyyy-MM-dd HH:mm:ss" into day/month/year followed by " às " and
 * hour:minute, dropping the seconds. The date and time formats are global DateTime settings, and
 * they stay set to dd/MM/yyyy and HH:mm after this returns. Input without a space throws
 * ArrayIndexOutOfBoundsException at _lst[1].
 */
public String  _timestamp_brasileiro(String _dts) throws Exception{
String[] _lst = null;
long _ts = 0L;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_lst = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_dts);
_ts = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_lst[(int) (0)],_lst[(int) (1)]);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
return anywheresoftware.b4a.keywords.Common.DateTime.Date(_ts)+" \u00e0s "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_ts);
}
/**
 * Returns true only when GoogleApiAvailability reports status 0, which is SUCCESS, for this
 * context; any other status gives false.
 */
public boolean  _verifica_googleplay() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _jc = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("com.google.android.gms.common.GoogleApiAvailability");
_jo.setObject(_jo.RunMethod("getInstance",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_jc = new anywheresoftware.b4j.object.JavaObject();
_jc.InitializeContext(ba);
if (_jo.RunMethod("isGooglePlayServicesAvailable",new Object[]{(Object)(_jc.getObject())}).equals((Object)(0))==false) { 
return false;
 }else {
return true;
 }
}
/**
 * Runs the resumable sub synchronously up to its first WaitFor, then returns a wrapper the caller
 * can Wait For to receive the boolean.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _verifica_internet(int _timeout) throws Exception{
ResumableSub_Verifica_Internet rsub = new ResumableSub_Verifica_Internet(this,_timeout);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Keeps the sub's locals as fields so they survive between resume calls. The state field chooses
 * where the next resume continues.
 */
public static class ResumableSub_Verifica_Internet extends BA.ResumableSub {
public ResumableSub_Verifica_Internet(tvbr.tv.tv.classeid parent,int _timeout) {
this.parent = parent;
this._timeout = _timeout;
}
tvbr.tv.tv.classeid parent;
int _timeout;
boolean _result = false;
tvbr.tv.tv.httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
// Each resume call runs states until one returns. State 0 starts the request and parks on WaitFor.
// When the job finishes, resume is called again in state 6 with the job in result[0]. Every path
// then ends in state 4, which releases the job and returns _result.
while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_result = false;
_j = new tvbr.tv.tv.httpjob();
_j._initialize(ba,"",parent);
// The caller's _timeout becomes the request timeout before the GET starts.
_j.GetRequest().setTimeout(_timeout);
_j.doGet("https://www.google.com");
// WaitFor registers this sub for the jobdone event from _j. State 6 is set next so that the
// following resume picks up the finished job.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_j));
this.state = 6;
return;
case 6:
this.state = 1;
_j = (tvbr.tv.tv.httpjob) result[0];
break;

case 1:
this.state = 4;
// Only Success decides the result; the response content is never read.
if (_j.Success) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 4;
_result = true;
break;

case 5:
this.state = 4;
_result = false;
break;

case 4:
this.state = -1;
// Release runs on both the success and the failure path before the result is returned.
_j.Release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_result);
return;

default:
break;
            }
        }
}
}
/**
 * Empty handler; the finished job is consumed by the resumable sub through WaitFor.
 */
public void  _jobdone(tvbr.tv.tv.httpjob _j) throws Exception{
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
