/*
 * Places a menu icon centred near the top and a list view filling the height below it, both
 * computed from the layout's width and height.
 */
package tvbr.tv.tv.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_clvmenulateral {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, 
		int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		// Every view is scaled first, and the setters below then overwrite the bounds of each
		// named view. A name missing from views makes get return null, so the .vw access throws
		// NullPointerException.
		LayoutBuilder.scaleAll(views);
views.get("imgiconemenu").vw.setHeight((int) (0.2*height));
views.get("imgiconemenu").vw.setTop((int) (height*0.05));
views.get("imgiconemenu").vw.setWidth(views.get("imgiconemenu").vw.getHeight());
// This centres the square icon. With width 300 and an icon width of 200, left is (int)(150 - 100)
// = 50. getWidth()/2 is integer division.
views.get("imgiconemenu").vw.setLeft((int) (0.5*width-views.get("imgiconemenu").vw.getWidth()/2));
views.get("clvmenulateral").vw.setLeft((int) (width*0.0));
views.get("clvmenulateral").vw.setWidth((int) (width*1.0-width*0.0));
// The list starts 5% of the height below the icon's bottom and runs to the layout's bottom edge.
// For height 1000 its top is 50 + 200 + 50 = 300 and its height is 700.
views.get("clvmenulateral").vw.setTop((int) (views.get("imgiconemenu").vw.getTop()+views.get("imgiconemenu").vw.getHeight()+height*0.05));
views.get("clvmenulateral").vw.setHeight((int) (height*1.0-(views.get("imgiconemenu").vw.getTop()+views.get("imgiconemenu").vw.getHeight()+height*0.05)));
}
}
