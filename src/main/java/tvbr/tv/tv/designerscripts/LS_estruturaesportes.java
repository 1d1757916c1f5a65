/*
 * Lays out a match card. A title band and a date label are stacked at the top, two opponent images
 * are separated by imgx, a name panel and label sit under each image, and lbnomecanaldisputa sits
 * beside the first panel. Most positions are chained from views set earlier, so each view must be
 * placed before another reads its getLeft, getTop, getWidth or getHeight. Fixed gaps are
 * multiplied by scale, while sizes are fractions of width and height.
 */
package tvbr.tv.tv.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_estruturaesportes {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, 
		int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
views.get("bordaesporte").vw.setLeft((int) (0.02*width));
views.get("bordaesporte").vw.setWidth((int) (0.98*width-0.02*width));
views.get("bordaesporte").vw.setTop((int) (0.01*height));
views.get("bordaesporte").vw.setHeight((int) (0.99*height-0.01*height));
views.get("titulodocampeonato").vw.setLeft((int) (0.0*width));
views.get("titulodocampeonato").vw.setWidth((int) (0.96*width-0.0*width));
views.get("titulodocampeonato").vw.setTop((int) (0.0*height));
views.get("titulodocampeonato").vw.setHeight((int) (0.15*height-0.0*height));
views.get("lbdatahoradisputa").vw.setLeft((int) (0.2*width));
views.get("lbdatahoradisputa").vw.setWidth((int) (0.55*width));
views.get("lbdatahoradisputa").vw.setHeight((int) (0.15*height));
// The date label sits directly under the title band. With height 400 the title ends at 60, so the
// label's top is 60.
views.get("lbdatahoradisputa").vw.setTop(views.get("titulodocampeonato").vw.getTop()+views.get("titulodocampeonato").vw.getHeight());
views.get("imgadversario1").vw.setLeft((int) (0.08*width));
views.get("imgadversario1").vw.setWidth((int) (0.2*width));
views.get("imgadversario1").vw.setHeight((int) (0.5*height));
// The first image starts halfway down the date label and overlaps its lower half: 60 + 60 - 30 =
// 90 for height 400.
views.get("imgadversario1").vw.setTop((int) (views.get("lbdatahoradisputa").vw.getTop()+views.get("lbdatahoradisputa").vw.getHeight()-views.get("lbdatahoradisputa").vw.getHeight()/2.0));
// The name panel overhangs the image by 15*scale on each side and sits 5*scale below it. With
// scale 1, an image left of 80 and an image width of 200, the panel gets left 65 and width 230.
views.get("pnomeadversario1").vw.setLeft((int) (views.get("imgadversario1").vw.getLeft()-15.0*scale));
views.get("pnomeadversario1").vw.setWidth((int) (views.get("imgadversario1").vw.getWidth()+30.0*scale));
views.get("pnomeadversario1").vw.setTop((int) (views.get("imgadversario1").vw.getTop()+views.get("imgadversario1").vw.getHeight()+5.0*scale));
views.get("pnomeadversario1").vw.setHeight((int) (0.15*height));
views.get("lbnomeadversario1").vw.setLeft((int) (0.01*width));
// The label's width is the panel's width less 2% of the layout width, and it takes the panel's
// full height.
views.get("lbnomeadversario1").vw.setWidth((int) (views.get("pnomeadversario1").vw.getWidth()-0.02*width));
views.get("lbnomeadversario1").vw.setTop((int) (0.0*height));
views.get("lbnomeadversario1").vw.setHeight(views.get("pnomeadversario1").vw.getHeight());
// imgx follows image one after a 40*scale gap and sits a quarter of the layout height below its
// top. With width 1000 and scale 1, its left is 80 + 200 + 40 = 320.
views.get("imgx").vw.setLeft((int) (views.get("imgadversario1").vw.getLeft()+views.get("imgadversario1").vw.getWidth()+40.0*scale));
views.get("imgx").vw.setWidth((int) (0.16*width));
views.get("imgx").vw.setHeight((int) (0.25*height));
views.get("imgx").vw.setTop((int) (views.get("imgadversario1").vw.getTop()+0.25*height));
views.get("lbnomecanaldisputa").vw.setLeft((int) (views.get("pnomeadversario1").vw.getLeft()+views.get("pnomeadversario1").vw.getWidth()+10.0*scale));
views.get("lbnomecanaldisputa").vw.setWidth((int) (views.get("pnomeadversario1").vw.getWidth()-15.0*scale));
views.get("lbnomecanaldisputa").vw.setHeight((int) (views.get("pnomeadversario1").vw.getHeight()+0.05*height));
views.get("lbnomecanaldisputa").vw.setTop(views.get("pnomeadversario1").vw.getTop());
// Image two starts 40*scale after imgx, so imgx must be placed first. In the same example its left
// is 320 + 160 + 40 = 520, and it copies image one's size and top.
views.get("imgadversario2").vw.setLeft((int) (views.get("imgx").vw.getLeft()+views.get("imgx").vw.getWidth()+40.0*scale));
views.get("imgadversario2").vw.setWidth(views.get("imgadversario1").vw.getWidth());
views.get("imgadversario2").vw.setHeight(views.get("imgadversario1").vw.getHeight());
views.get("imgadversario2").vw.setTop(views.get("imgadversario1").vw.getTop());
views.get("pnomeadversario2").vw.setLeft((int) (views.get("imgadversario2").vw.getLeft()-15.0*scale));
// The second panel reads image one's width and top. Because image two copied them, the panel lines
// up with its own image.
views.get("pnomeadversario2").vw.setWidth((int) (views.get("imgadversario1").vw.getWidth()+30.0*scale));
views.get("pnomeadversario2").vw.setTop((int) (views.get("imgadversario1").vw.getTop()+views.get("imgadversario1").vw.getHeight()+5.0*scale));
views.get("pnomeadversario2").vw.setHeight((int) (0.15*height));
// The second label copies the first label's offsets and takes its size from the first panel.
views.get("lbnomeadversario2").vw.setLeft(views.get("lbnomeadversario1").vw.getLeft());
views.get("lbnomeadversario2").vw.setWidth((int) (views.get("pnomeadversario1").vw.getWidth()-0.02*width));
views.get("lbnomeadversario2").vw.setTop(views.get("lbnomeadversario1").vw.getTop());
views.get("lbnomeadversario2").vw.setHeight(views.get("pnomeadversario1").vw.getHeight());
// This runs after the date label has already read the title's 15% height. The title now reaches
// 17% of the height, while the label's top stays at the 15% mark.
views.get("titulodocampeonato").vw.setTop((int) (0.0*height));
views.get("titulodocampeonato").vw.setHeight((int) (0.17*height-0.0*height));
}
}
