// Replaces the outside encryption library's Base64 class: string to Base64 string and back.
package anywheresoftware.b4a.agraham.encryption;

import java.io.UnsupportedEncodingException;

public class Base64 {
    public String EncodeStoS(String text, String charset) throws UnsupportedEncodingException {
        return java.util.Base64.getEncoder().encodeToString(text.getBytes(charset));
    }

    public String DecodeStoS(String b64, String charset) throws UnsupportedEncodingException {
        return new String(java.util.Base64.getDecoder().decode(b64), charset);
    }
}
