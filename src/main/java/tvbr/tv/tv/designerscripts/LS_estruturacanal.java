/*
 * Lays out a channel row from fixed fractions of the row's width and height. Borda is inset 2%
 * horizontally and 1% vertically, imgcanal sits on the left, lbnomecanal in the middle and
 * imgfavorito on the right. No view reads another, so the order of the statements does not change
 * the result.
 */
package tvbr.tv.tv.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_estruturacanal {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, 
		int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
views.get("borda").vw.setLeft((int) (0.02*width));
// Each width or height is the end fraction minus the start fraction. For width 1000 the border
// spans 20 to 980, giving a width of (int)(980 - 20) = 960. The cast truncates any fractional
// pixel.
views.get("borda").vw.setWidth((int) (0.98*width-0.02*width));
views.get("borda").vw.setTop((int) (0.01*height));
views.get("borda").vw.setHeight((int) (0.99*height-0.01*height));
views.get("imgcanal").vw.setLeft((int) (0.02*width));
views.get("imgcanal").vw.setWidth((int) (0.25*width-0.02*width));
views.get("imgcanal").vw.setTop((int) (0.3*height));
views.get("imgcanal").vw.setHeight((int) (0.7*height-0.3*height));
views.get("lbnomecanal").vw.setLeft((int) (0.28*width));
views.get("lbnomecanal").vw.setWidth((int) (0.66*width-0.28*width));
views.get("lbnomecanal").vw.setTop((int) (0.02*height));
views.get("lbnomecanal").vw.setHeight((int) (0.96*height-0.02*height));
views.get("imgfavorito").vw.setLeft((int) (0.75*width));
views.get("imgfavorito").vw.setWidth((int) (0.87*width-0.75*width));
views.get("imgfavorito").vw.setTop((int) (0.37*height));
views.get("imgfavorito").vw.setHeight((int) (0.63*height-0.37*height));
}
}
