/*
 * Lays out the named views of one screen. Most are placed by percentages of the given width and
 * height, after a 0.3 scale rate and scaleAll. First, actoolbarlight1 gets a height in scaled
 * units that depends on screen size and orientation. Several panels then read the toolbar's top
 * and height to start just below it. The toolbar height must therefore be set before those reads,
 * which is why the branch comes first. Each key must be present in the map, or get returns null
 * and .vw throws.
 */
package tvbr.tv.tv.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_principal
{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);

// Screens whose getScreenSize exceeds 6.5 get a 64-unit toolbar. Smaller screens get 56 units in
// portrait and 48 in landscape. Each value is multiplied by scale, so with scale 2 the heights are
// 128, 112 or 96.
if (LayoutBuilder.getScreenSize() > 6.5) {
views.get("actoolbarlight1").vw.setHeight((int)(64d * scale));
}
 else {
           // The check depends only on isPortrait(), passed through String.valueOf and
           // BA.ObjectToBoolean.
           if(BA.ObjectToBoolean(String.valueOf((LayoutBuilder.isPortrait())))) {
               views.get("actoolbarlight1").vw.setHeight((int)(56d * scale));
		   }
		   else {
               views.get("actoolbarlight1").vw.setHeight((int)(48d * scale));
		   }
 }

// Only left and width are set for the toolbar here. Its top is not assigned in this method, so the
// getTop() reads below see whatever scaleAll left.
views.get("actoolbarlight1").vw.setLeft((int)((0d / 100) * width));views.get("actoolbarlight1").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
// pedpesquisa starts 10 scaled units below the toolbar's bottom edge and ends at 17% of the
// height. For example, with toolbar top 0, height 112, scale 2 and screen height 1920, the top is
// 132. The height is then (int)(326.4 − 132) = 194, so a taller toolbar shrinks this view.
views.get("pedpesquisa").vw.setLeft((int)((5d / 100) * width));views.get("pedpesquisa").vw.setWidth((int)(((95d / 100) * width) - ((5d / 100) * width)));views.get("pedpesquisa").vw.setTop((int)((views.get("actoolbarlight1").vw.getTop() + views.get("actoolbarlight1").vw.getHeight() + 10d * scale)));views.get("pedpesquisa").vw.setHeight((int)(((17d / 100) * height) - (views.get("actoolbarlight1").vw.getTop() + views.get("actoolbarlight1").vw.getHeight() + 10d * scale)));
// edtpesquisa's box uses the full width and height, not pedpesquisa's size. With width 1080 and
// height 1920 it gets width 972 and height 134.
views.get("edtpesquisa").vw.setLeft((int)((0d / 100) * width));views.get("edtpesquisa").vw.setWidth((int)(((90d / 100) * width) - ((0d / 100) * width)));views.get("edtpesquisa").vw.setTop((int)((0d / 100) * height));views.get("edtpesquisa").vw.setHeight((int)(((7d / 100) * height) - ((0d / 100) * height)));
views.get("clvcanais").vw.setLeft((int)((0d / 100) * width));views.get("clvcanais").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));views.get("clvcanais").vw.setTop((int)((18d / 100) * height));views.get("clvcanais").vw.setHeight((int)(((92d / 100) * height) - ((18d / 100) * height)));
// palterarsenha fills from the toolbar's bottom edge to the full height. With toolbar top 0 and
// height 112 on a 1920-high screen, it gets top 112 and height 1808. pfavoritos and pesportes
// repeat this box.
views.get("palterarsenha").vw.setLeft((int)((0d / 100) * width));views.get("palterarsenha").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));views.get("palterarsenha").vw.setTop((int)((views.get("actoolbarlight1").vw.getTop() + views.get("actoolbarlight1").vw.getHeight())));views.get("palterarsenha").vw.setHeight((int)(((100d / 100) * height) - (views.get("actoolbarlight1").vw.getTop() + views.get("actoolbarlight1").vw.getHeight())));
// The password rows sit at 3 to 11% and 14 to 22%, and btalterar at 25 to 33%. These percentages
// are of the full height, not of palterarsenha's reduced height.
views.get("psenhaatual").vw.setLeft((int)((7d / 100) * width));views.get("psenhaatual").vw.setWidth((int)(((93d / 100) * width) - ((7d / 100) * width)));views.get("psenhaatual").vw.setTop((int)((3d / 100) * height));views.get("psenhaatual").vw.setHeight((int)(((11d / 100) * height) - ((3d / 100) * height)));
views.get("imgsenhaatual").vw.setLeft((int)((1d / 100) * width));views.get("imgsenhaatual").vw.setWidth((int)(((12d / 100) * width) - ((1d / 100) * width)));views.get("imgsenhaatual").vw.setTop((int)((1d / 100) * height));views.get("imgsenhaatual").vw.setHeight((int)(((7d / 100) * height) - ((1d / 100) * height)));
views.get("edsenhaatual").vw.setLeft((int)((15d / 100) * width));views.get("edsenhaatual").vw.setWidth((int)(((85d / 100) * width) - ((15d / 100) * width)));views.get("edsenhaatual").vw.setTop((int)((0d / 100) * height));views.get("edsenhaatual").vw.setHeight((int)(((8d / 100) * height) - ((0d / 100) * height)));
views.get("pnovasenha").vw.setLeft((int)((7d / 100) * width));views.get("pnovasenha").vw.setWidth((int)(((93d / 100) * width) - ((7d / 100) * width)));views.get("pnovasenha").vw.setTop((int)((14d / 100) * height));views.get("pnovasenha").vw.setHeight((int)(((22d / 100) * height) - ((14d / 100) * height)));
views.get("imgnovasenha").vw.setLeft((int)((1d / 100) * width));views.get("imgnovasenha").vw.setWidth((int)(((12d / 100) * width) - ((1d / 100) * width)));views.get("imgnovasenha").vw.setTop((int)((1d / 100) * height));views.get("imgnovasenha").vw.setHeight((int)(((7d / 100) * height) - ((1d / 100) * height)));
views.get("ednovasenha").vw.setLeft((int)((15d / 100) * width));views.get("ednovasenha").vw.setWidth((int)(((85d / 100) * width) - ((15d / 100) * width)));views.get("ednovasenha").vw.setTop((int)((0d / 100) * height));views.get("ednovasenha").vw.setHeight((int)(((8d / 100) * height) - ((0d / 100) * height)));
views.get("btalterar").vw.setLeft((int)((10d / 100) * width));views.get("btalterar").vw.setWidth((int)(((90d / 100) * width) - ((10d / 100) * width)));views.get("btalterar").vw.setTop((int)((25d / 100) * height));views.get("btalterar").vw.setHeight((int)(((33d / 100) * height) - ((25d / 100) * height)));
views.get("pfavoritos").vw.setLeft((int)((0d / 100) * width));views.get("pfavoritos").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));views.get("pfavoritos").vw.setTop((int)((views.get("actoolbarlight1").vw.getTop() + views.get("actoolbarlight1").vw.getHeight())));views.get("pfavoritos").vw.setHeight((int)(((100d / 100) * height) - (views.get("actoolbarlight1").vw.getTop() + views.get("actoolbarlight1").vw.getHeight())));
// clvfavoritos subtracts only the toolbar's height from 92% of the full height, not its top. With
// height 1920 and toolbar height 112, the result is (int)(1766.4 − 112) = 1654. clvesportes
// repeats this calculation.
views.get("clvfavoritos").vw.setLeft((int)((0d / 100) * width));views.get("clvfavoritos").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));views.get("clvfavoritos").vw.setTop((int)((0d / 100) * height));views.get("clvfavoritos").vw.setHeight((int)(((92d / 100) * height) - (views.get("actoolbarlight1").vw.getHeight()) - ((0d / 100) * height)));
views.get("pesportes").vw.setLeft((int)((0d / 100) * width));views.get("pesportes").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));views.get("pesportes").vw.setTop((int)((views.get("actoolbarlight1").vw.getTop() + views.get("actoolbarlight1").vw.getHeight())));views.get("pesportes").vw.setHeight((int)(((100d / 100) * height) - (views.get("actoolbarlight1").vw.getTop() + views.get("actoolbarlight1").vw.getHeight())));
views.get("clvesportes").vw.setLeft((int)((0d / 100) * width));views.get("clvesportes").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));views.get("clvesportes").vw.setTop((int)((0d / 100) * height));views.get("clvesportes").vw.setHeight((int)(((92d / 100) * height) - (views.get("actoolbarlight1").vw.getHeight()) - ((0d / 100) * height)));
}
}
