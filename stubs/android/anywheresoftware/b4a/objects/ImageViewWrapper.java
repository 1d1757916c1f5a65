// Replaces part of the B4A runtime for this app: an image view.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    protected ImageView createView(Context context) {
        return new ImageView(context);
    }

    public void setBitmap(Bitmap b) {
        getObject().setImageBitmap(b);
    }

    /** Sets the bitmap as the background and returns the drawable that shows it. */
    public BitmapDrawable SetBackgroundImageNew(Bitmap b) {
        BitmapDrawable d = new BitmapDrawable(getObject().getResources(), b);
        getObject().setBackground(d);
        return d;
    }
}
