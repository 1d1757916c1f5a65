/*
 * Lays out four named views by percentages of the given width and height, after setting a 0.3
 * scale rate and running scaleAll. webplayer and ppausa both cover the whole area, and the other
 * two are stacked one above the other.
 */
package tvbr.tv.tv.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_player
{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
views.get("webplayer").vw.setLeft((int)((0d / 100) * width));views.get("webplayer").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));views.get("webplayer").vw.setTop((int)((0d / 100) * height));views.get("webplayer").vw.setHeight((int)(((100d / 100) * height) - ((0d / 100) * height)));
views.get("ppausa").vw.setLeft((int)((0d / 100) * width));views.get("ppausa").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));views.get("ppausa").vw.setTop((int)((0d / 100) * height));views.get("ppausa").vw.setHeight((int)(((100d / 100) * height) - ((0d / 100) * height)));
// With height 1000, lbpergunta runs from 100 to 650 and btcontinuar from 680 to 850. That leaves a
// 3% gap between them.
views.get("lbpergunta").vw.setLeft((int)((15d / 100) * width));views.get("lbpergunta").vw.setWidth((int)(((85d / 100) * width) - ((15d / 100) * width)));views.get("lbpergunta").vw.setTop((int)((10d / 100) * height));views.get("lbpergunta").vw.setHeight((int)(((65d / 100) * height) - ((10d / 100) * height)));
views.get("btcontinuar").vw.setLeft((int)((30d / 100) * width));views.get("btcontinuar").vw.setWidth((int)(((70d / 100) * width) - ((30d / 100) * width)));views.get("btcontinuar").vw.setTop((int)((68d / 100) * height));views.get("btcontinuar").vw.setHeight((int)(((85d / 100) * height) - ((68d / 100) * height)));
}
}
