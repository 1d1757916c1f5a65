/*
 * Places a highlighted channel card from fractions of its width and height. It holds a border, a
 * middle row of imgcanaldestaque, lbnomecanaldestaque and imgfavoritodestaque, a strip near the
 * bottom, and a top row with lbtitulodestaque between imgdestaque1 and imgdestaque2. Every
 * position is an independent fraction, so no statement depends on another. Library scaling runs
 * first, and the setters then replace each view's four bounds.
 */
package tvbr.tv.tv.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_estruturadestaque {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, 
		int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
views.get("bordadestaque").vw.setLeft((int) (0.02*width));
views.get("bordadestaque").vw.setWidth((int) (0.98*width-0.02*width));
views.get("bordadestaque").vw.setTop((int) (0.01*height));
views.get("bordadestaque").vw.setHeight((int) (0.99*height-0.01*height));
views.get("imgcanaldestaque").vw.setLeft((int) (0.02*width));
views.get("imgcanaldestaque").vw.setWidth((int) (0.25*width-0.02*width));
views.get("imgcanaldestaque").vw.setTop((int) (0.23*height));
// The channel image and the name label share the 23% to 63% band, so they line up vertically. With
// height 100 both get top 23 and height 40.
views.get("imgcanaldestaque").vw.setHeight((int) (0.63*height-0.23*height));
views.get("lbnomecanaldestaque").vw.setLeft((int) (0.28*width));
views.get("lbnomecanaldestaque").vw.setWidth((int) (0.66*width-0.28*width));
views.get("lbnomecanaldestaque").vw.setTop((int) (0.23*height));
views.get("lbnomecanaldestaque").vw.setHeight((int) (0.63*height-0.23*height));
views.get("imgfavoritodestaque").vw.setLeft((int) (0.75*width));
views.get("imgfavoritodestaque").vw.setWidth((int) (0.87*width-0.75*width));
views.get("imgfavoritodestaque").vw.setTop((int) (0.3*height));
views.get("imgfavoritodestaque").vw.setHeight((int) (0.56*height-0.3*height));
views.get("ptarjadestaque").vw.setLeft((int) (0.0*width));
// The strip starts at the left edge rather than at the border's 2% inset and ends at 96% of the
// width. Vertically it spans 71% to 94% of the height.
views.get("ptarjadestaque").vw.setWidth((int) (0.96*width-0.0*width));
views.get("ptarjadestaque").vw.setTop((int) (0.71*height));
views.get("ptarjadestaque").vw.setHeight((int) (0.94*height-0.71*height));
views.get("imgdestaque1").vw.setLeft((int) (0.02*width));
views.get("imgdestaque1").vw.setWidth((int) (0.17*width-0.02*width));
views.get("imgdestaque1").vw.setTop((int) (0.04*height));
views.get("imgdestaque1").vw.setHeight((int) (0.19*height-0.04*height));
views.get("lbtitulodestaque").vw.setLeft((int) (0.22*width));
// The title fills 22% to 74% of the width, between the images at 2% to 17% and 79% to 94%, leaving
// a 5% gap on each side. It is slightly taller (2% to 21%) than the images (4% to 19%).
views.get("lbtitulodestaque").vw.setWidth((int) (0.74*width-0.22*width));
views.get("lbtitulodestaque").vw.setTop((int) (0.02*height));
views.get("lbtitulodestaque").vw.setHeight((int) (0.21*height-0.02*height));
views.get("imgdestaque2").vw.setLeft((int) (0.79*width));
views.get("imgdestaque2").vw.setWidth((int) (0.94*width-0.79*width));
views.get("imgdestaque2").vw.setTop((int) (0.04*height));
views.get("imgdestaque2").vw.setHeight((int) (0.19*height-0.04*height));
}
}
