/*
 * Sizes a side menu entry: bordamenu covers the full width and height, and titulomenu takes the
 * full height from 5% of the width to the right edge.
 */
package tvbr.tv.tv.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_estruturamenulateral {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, 
		int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
views.get("bordamenu").vw.setLeft((int) (width*0.0));
views.get("bordamenu").vw.setWidth((int) (width*1.0-width*0.0));
views.get("bordamenu").vw.setTop((int) (height*0.0));
views.get("bordamenu").vw.setHeight((int) (height*1.0-height*0.0));
views.get("titulomenu").vw.setLeft((int) (width*0.05));
// With width 400, titulomenu gets left 20 and width (int)(400 - 20) = 380.
views.get("titulomenu").vw.setWidth((int) (width*1.0-width*0.05));
views.get("titulomenu").vw.setTop((int) (height*0.0));
views.get("titulomenu").vw.setHeight((int) (height*1.0-height*0.0));
}
}
