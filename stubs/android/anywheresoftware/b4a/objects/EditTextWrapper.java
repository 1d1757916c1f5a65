// Replaces part of the B4A runtime for this app: a text field (EditText).
package anywheresoftware.b4a.objects;

import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    public void setInputType(int type) {
        getObject().setInputType(type);
    }

    public void setSelectionStart(int index) {
        getObject().setSelection(index);
    }
}
