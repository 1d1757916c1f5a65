package tvbr.tv.tv.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_estruturaesportes {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, 
		int width, int height, float scale) {
		// Many lines below read sizes set by earlier lines, so reordering them changes the result.
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
further100: do {
views.get("bordaesporte").vw.setLeft((int) (0.02*width));
} while (false);
further102: do {
views.get("bordaesporte").vw.setWidth((int) (0.98*width-0.02*width));
} while (false);
further104: do {
views.get("bordaesporte").vw.setTop((int) (0.01*height));
} while (false);
further106: do {
views.get("bordaesporte").vw.setHeight((int) (0.99*height-0.01*height));
} while (false);
further109: do {
views.get("titulodocampeonato").vw.setLeft((int) (0.0*width));
} while (false);
further111: do {
views.get("titulodocampeonato").vw.setWidth((int) (0.96*width-0.0*width));
} while (false);
further113: do {
views.get("titulodocampeonato").vw.setTop((int) (0.0*height));
} while (false);
further115: do {
views.get("titulodocampeonato").vw.setHeight((int) (0.15*height-0.0*height));
} while (false);
further118: do {
views.get("lbdatahoradisputa").vw.setLeft((int) (0.2*width));
} while (false);
further120: do {
views.get("lbdatahoradisputa").vw.setWidth((int) (0.55*width));
} while (false);
further122: do {
views.get("lbdatahoradisputa").vw.setHeight((int) (0.15*height));
} while (false);
further124: do {
// Placed directly under the title as sized above, at 0.15*height. The resize at the end of this
// method does not move this label.
views.get("lbdatahoradisputa").vw.setTop(views.get("titulodocampeonato").vw.getTop()+views.get("titulodocampeonato").vw.getHeight());
} while (false);
further126: do {
views.get("imgadversario1").vw.setLeft((int) (0.08*width));
} while (false);
further128: do {
views.get("imgadversario1").vw.setWidth((int) (0.2*width));
} while (false);
further130: do {
views.get("imgadversario1").vw.setHeight((int) (0.5*height));
} while (false);
further132: do {
// Top = label top + height - height/2, which is the label's midpoint. For example, with a label
// top of 60 and height 60, the image starts at 90.
views.get("imgadversario1").vw.setTop((int) (views.get("lbdatahoradisputa").vw.getTop()+views.get("lbdatahoradisputa").vw.getHeight()-views.get("lbdatahoradisputa").vw.getHeight()/2.0));
} while (false);
further134: do {
// The name panel extends 15*scale past the image on each side: left moves by -15*scale and width
// grows by 30*scale.
views.get("pnomeadversario1").vw.setLeft((int) (views.get("imgadversario1").vw.getLeft()-15.0*scale));
} while (false);
further136: do {
views.get("pnomeadversario1").vw.setWidth((int) (views.get("imgadversario1").vw.getWidth()+30.0*scale));
} while (false);
further138: do {
views.get("pnomeadversario1").vw.setTop((int) (views.get("imgadversario1").vw.getTop()+views.get("imgadversario1").vw.getHeight()+5.0*scale));
} while (false);
further140: do {
views.get("pnomeadversario1").vw.setHeight((int) (0.15*height));
} while (false);
further143: do {
// Left 0.01*width and width (panel width - 0.02*width) leave a 0.01*width margin on both sides of
// pnomeadversario1's width.
views.get("lbnomeadversario1").vw.setLeft((int) (0.01*width));
} while (false);
further145: do {
views.get("lbnomeadversario1").vw.setWidth((int) (views.get("pnomeadversario1").vw.getWidth()-0.02*width));
} while (false);
further147: do {
views.get("lbnomeadversario1").vw.setTop((int) (0.0*height));
} while (false);
further149: do {
views.get("lbnomeadversario1").vw.setHeight(views.get("pnomeadversario1").vw.getHeight());
} while (false);
further151: do {
views.get("imgx").vw.setLeft((int) (views.get("imgadversario1").vw.getLeft()+views.get("imgadversario1").vw.getWidth()+40.0*scale));
} while (false);
further154: do {
views.get("imgx").vw.setWidth((int) (0.16*width));
} while (false);
further156: do {
views.get("imgx").vw.setHeight((int) (0.25*height));
} while (false);
further158: do {
// The image is 0.5*height tall and imgx is 0.25*height tall starting 0.25*height down, so their
// bottom edges line up. For example, with height 400, both end 200 below the image top.
views.get("imgx").vw.setTop((int) (views.get("imgadversario1").vw.getTop()+0.25*height));
} while (false);
further161: do {
views.get("lbnomecanaldisputa").vw.setLeft((int) (views.get("pnomeadversario1").vw.getLeft()+views.get("pnomeadversario1").vw.getWidth()+10.0*scale));
} while (false);
further163: do {
views.get("lbnomecanaldisputa").vw.setWidth((int) (views.get("pnomeadversario1").vw.getWidth()-15.0*scale));
} while (false);
further165: do {
views.get("lbnomecanaldisputa").vw.setHeight((int) (views.get("pnomeadversario1").vw.getHeight()+0.05*height));
} while (false);
further167: do {
views.get("lbnomecanaldisputa").vw.setTop(views.get("pnomeadversario1").vw.getTop());
} while (false);
further170: do {
// Must follow the imgx lines. This copies imgadversario1's size and top so both images match.
views.get("imgadversario2").vw.setLeft((int) (views.get("imgx").vw.getLeft()+views.get("imgx").vw.getWidth()+40.0*scale));
} while (false);
further172: do {
views.get("imgadversario2").vw.setWidth(views.get("imgadversario1").vw.getWidth());
} while (false);
further174: do {
views.get("imgadversario2").vw.setHeight(views.get("imgadversario1").vw.getHeight());
} while (false);
further176: do {
views.get("imgadversario2").vw.setTop(views.get("imgadversario1").vw.getTop());
} while (false);
further179: do {
views.get("pnomeadversario2").vw.setLeft((int) (views.get("imgadversario2").vw.getLeft()-15.0*scale));
} while (false);
further181: do {
// Width and top come from imgadversario1, which equal imgadversario2's values because they were
// copied above.
views.get("pnomeadversario2").vw.setWidth((int) (views.get("imgadversario1").vw.getWidth()+30.0*scale));
} while (false);
further183: do {
views.get("pnomeadversario2").vw.setTop((int) (views.get("imgadversario1").vw.getTop()+views.get("imgadversario1").vw.getHeight()+5.0*scale));
} while (false);
further185: do {
views.get("pnomeadversario2").vw.setHeight((int) (0.15*height));
} while (false);
further188: do {
// Copies the first label's offsets so both name panels lay out their labels identically.
views.get("lbnomeadversario2").vw.setLeft(views.get("lbnomeadversario1").vw.getLeft());
} while (false);
further190: do {
views.get("lbnomeadversario2").vw.setWidth((int) (views.get("pnomeadversario1").vw.getWidth()-0.02*width));
} while (false);
further192: do {
views.get("lbnomeadversario2").vw.setTop(views.get("lbnomeadversario1").vw.getTop());
} while (false);
further194: do {
views.get("lbnomeadversario2").vw.setHeight(views.get("pnomeadversario1").vw.getHeight());
} while (false);
further197: do {
// Only the title changes here. Views positioned from it earlier keep values based on 0.15*height.
views.get("titulodocampeonato").vw.setTop((int) (0.0*height));
} while (false);
further199: do {
views.get("titulodocampeonato").vw.setHeight((int) (0.17*height-0.0*height));
} while (false);
}
}
