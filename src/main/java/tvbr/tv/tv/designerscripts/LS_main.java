/*
 * Positions the named views of one screen at fixed percentages of the given width and height. It
 * sets a scale rate of 0.3 and runs scaleAll over the whole map, then for each key sets left,
 * width, top and height in that order. Each size is the far-edge percentage of the dimension minus
 * the near-edge percentage, cast to int, so a view spanning 7% to 93% gets about 86% of the width.
 * Each key looked up must be in the map, because LinkedHashMap.get returns null for an absent key
 * and the following .vw access would then throw NullPointerException.
 */
package tvbr.tv.tv.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_main
{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
int width, int height, float scale) {
// The rate is set before scaleAll runs, so that call works with 0.3. The explicit bounds below
// come after scaleAll, so for every view they touch, these values are the final left, top, width
// and height.
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
// plogar spans 0 to 100 percent in both directions, so the zero terms drop out. With width 1080
// and height 1920 it gets left 0, top 0, width 1080 and height 1920.
views.get("plogar").vw.setLeft((int)((0d / 100) * width));views.get("plogar").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));views.get("plogar").vw.setTop((int)((0d / 100) * height));views.get("plogar").vw.setHeight((int)(((100d / 100) * height) - ((0d / 100) * height)));
// With width 1080 and height 1920, logo gets left 0.30 × 1080 = 324 and width 756 − 324 = 432. Its
// top is 0.05 × 1920 = 96 and its height is 480 − 96 = 384.
views.get("logo").vw.setLeft((int)((30d / 100) * width));views.get("logo").vw.setWidth((int)(((70d / 100) * width) - ((30d / 100) * width)));views.get("logo").vw.setTop((int)((5d / 100) * height));views.get("logo").vw.setHeight((int)(((25d / 100) * height) - ((5d / 100) * height)));
// Each size is cast on its own, after subtracting the two unrounded edges, so left + width can
// fall one pixel short of the cast right edge. With width 1079, left is (int)75.53 = 75 and width
// is (int)(1003.47 − 75.53) = 927. That gives 1002, while (int)1003.47 is 1003.
views.get("pemaillogin").vw.setLeft((int)((7d / 100) * width));views.get("pemaillogin").vw.setWidth((int)(((93d / 100) * width) - ((7d / 100) * width)));views.get("pemaillogin").vw.setTop((int)((33d / 100) * height));views.get("pemaillogin").vw.setHeight((int)(((41d / 100) * height) - ((33d / 100) * height)));
// These numbers are fractions of the full width and height passed in, not of any other view's
// size. With height 1920, the top is (int)19.2 = 19 and the height is (int)(134.4 − 19.2) = 115.
views.get("imgemaillogin").vw.setLeft((int)((1d / 100) * width));views.get("imgemaillogin").vw.setWidth((int)(((12d / 100) * width) - ((1d / 100) * width)));views.get("imgemaillogin").vw.setTop((int)((1d / 100) * height));views.get("imgemaillogin").vw.setHeight((int)(((7d / 100) * height) - ((1d / 100) * height)));
// etemaillogin starts at 15%, 3% of the width past imgemaillogin's 12% right edge. Its 0 to 8%
// height band is as tall as pemaillogin's 33 to 41% band.
views.get("etemaillogin").vw.setLeft((int)((15d / 100) * width));views.get("etemaillogin").vw.setWidth((int)(((85d / 100) * width) - ((15d / 100) * width)));views.get("etemaillogin").vw.setTop((int)((0d / 100) * height));views.get("etemaillogin").vw.setHeight((int)(((8d / 100) * height) - ((0d / 100) * height)));
// psenhalogin repeats pemaillogin's 7 to 93% horizontal span. It sits in the 44 to 52% band, 3%
// below where pemaillogin ends.
views.get("psenhalogin").vw.setLeft((int)((7d / 100) * width));views.get("psenhalogin").vw.setWidth((int)(((93d / 100) * width) - ((7d / 100) * width)));views.get("psenhalogin").vw.setTop((int)((44d / 100) * height));views.get("psenhalogin").vw.setHeight((int)(((52d / 100) * height) - ((44d / 100) * height)));
// imgsenhalogin and etsenhalogin take the same boxes as imgemaillogin and etemaillogin, so any
// change to one pair should be matched in the other to keep the two rows alike.
views.get("imgsenhalogin").vw.setLeft((int)((1d / 100) * width));views.get("imgsenhalogin").vw.setWidth((int)(((12d / 100) * width) - ((1d / 100) * width)));views.get("imgsenhalogin").vw.setTop((int)((1d / 100) * height));views.get("imgsenhalogin").vw.setHeight((int)(((7d / 100) * height) - ((1d / 100) * height)));
views.get("etsenhalogin").vw.setLeft((int)((15d / 100) * width));views.get("etsenhalogin").vw.setWidth((int)(((85d / 100) * width) - ((15d / 100) * width)));views.get("etsenhalogin").vw.setTop((int)((0d / 100) * height));views.get("etsenhalogin").vw.setHeight((int)(((8d / 100) * height) - ((0d / 100) * height)));
// cblembrar and esqueceusenha share the 52 to 59% band, which starts where psenhalogin ends. They
// split the row into 7 to 50% and 53 to 93%, leaving a 3% horizontal gap.
views.get("cblembrar").vw.setLeft((int)((7d / 100) * width));views.get("cblembrar").vw.setWidth((int)(((50d / 100) * width) - ((7d / 100) * width)));views.get("cblembrar").vw.setTop((int)((52d / 100) * height));views.get("cblembrar").vw.setHeight((int)(((59d / 100) * height) - ((52d / 100) * height)));
views.get("esqueceusenha").vw.setLeft((int)((53d / 100) * width));views.get("esqueceusenha").vw.setWidth((int)(((93d / 100) * width) - ((53d / 100) * width)));views.get("esqueceusenha").vw.setTop((int)((52d / 100) * height));views.get("esqueceusenha").vw.setHeight((int)(((59d / 100) * height) - ((52d / 100) * height)));
// btlogar (60 to 68%), lbou (68 to 74%) and lbnaotemconta (74 to 82%) are stacked edge to edge, so
// moving one band's limit shifts the neighbouring views' spacing too.
views.get("btlogar").vw.setLeft((int)((7d / 100) * width));views.get("btlogar").vw.setWidth((int)(((93d / 100) * width) - ((7d / 100) * width)));views.get("btlogar").vw.setTop((int)((60d / 100) * height));views.get("btlogar").vw.setHeight((int)(((68d / 100) * height) - ((60d / 100) * height)));
views.get("lbou").vw.setLeft((int)((10d / 100) * width));views.get("lbou").vw.setWidth((int)(((90d / 100) * width) - ((10d / 100) * width)));views.get("lbou").vw.setTop((int)((68d / 100) * height));views.get("lbou").vw.setHeight((int)(((74d / 100) * height) - ((68d / 100) * height)));
views.get("lbnaotemconta").vw.setLeft((int)((7d / 100) * width));views.get("lbnaotemconta").vw.setWidth((int)(((93d / 100) * width) - ((7d / 100) * width)));views.get("lbnaotemconta").vw.setTop((int)((74d / 100) * height));views.get("lbnaotemconta").vw.setHeight((int)(((82d / 100) * height) - ((74d / 100) * height)));
// psiga is centred, running from 25% to 75% of the width, in the 84 to 91% band.
views.get("psiga").vw.setLeft((int)((25d / 100) * width));views.get("psiga").vw.setWidth((int)(((75d / 100) * width) - ((25d / 100) * width)));views.get("psiga").vw.setTop((int)((84d / 100) * height));views.get("psiga").vw.setHeight((int)(((91d / 100) * height) - ((84d / 100) * height)));
// lbsiga, imginsta and imgface all take small offsets from the top of the full height: 0 to 7%, 1
// to 6% and 1 to 6%. They are measured against the full size, not psiga's.
views.get("lbsiga").vw.setLeft((int)((0d / 100) * width));views.get("lbsiga").vw.setWidth((int)(((50d / 100) * width) - ((0d / 100) * width)));views.get("lbsiga").vw.setTop((int)((0d / 100) * height));views.get("lbsiga").vw.setHeight((int)(((7d / 100) * height) - ((0d / 100) * height)));
views.get("imginsta").vw.setLeft((int)((1d / 100) * width));views.get("imginsta").vw.setWidth((int)(((11d / 100) * width) - ((1d / 100) * width)));views.get("imginsta").vw.setTop((int)((1d / 100) * height));views.get("imginsta").vw.setHeight((int)(((6d / 100) * height) - ((1d / 100) * height)));
// imgface spans 39 to 49% of the width, the same 10% width as imginsta's 1 to 11%.
views.get("imgface").vw.setLeft((int)((39d / 100) * width));views.get("imgface").vw.setWidth((int)(((49d / 100) * width) - ((39d / 100) * width)));views.get("imgface").vw.setTop((int)((1d / 100) * height));views.get("imgface").vw.setHeight((int)(((6d / 100) * height) - ((1d / 100) * height)));
// pcadastro gets the same full-size box as plogar.
views.get("pcadastro").vw.setLeft((int)((0d / 100) * width));views.get("pcadastro").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));views.get("pcadastro").vw.setTop((int)((0d / 100) * height));views.get("pcadastro").vw.setHeight((int)(((100d / 100) * height) - ((0d / 100) * height)));
// voltarcadastro gets the 1 to 15% by 0 to 10% box. voltaresquecisenha reuses it further down.
views.get("voltarcadastro").vw.setLeft((int)((1d / 100) * width));views.get("voltarcadastro").vw.setWidth((int)(((15d / 100) * width) - ((1d / 100) * width)));views.get("voltarcadastro").vw.setTop((int)((0d / 100) * height));views.get("voltarcadastro").vw.setHeight((int)(((10d / 100) * height) - ((0d / 100) * height)));
// logo2 repeats logo's 30 to 70% by 5 to 25% box exactly.
views.get("logo2").vw.setLeft((int)((30d / 100) * width));views.get("logo2").vw.setWidth((int)(((70d / 100) * width) - ((30d / 100) * width)));views.get("logo2").vw.setTop((int)((5d / 100) * height));views.get("logo2").vw.setHeight((int)(((25d / 100) * height) - ((5d / 100) * height)));
// pnome, pemail and psenha form three 8%-tall bands, at 33 to 41%, 44 to 52% and 55 to 63%, each
// 3% below the last. Their image and edit views reuse the 1 to 12% and 15 to 85% boxes.
views.get("pnome").vw.setLeft((int)((7d / 100) * width));views.get("pnome").vw.setWidth((int)(((93d / 100) * width) - ((7d / 100) * width)));views.get("pnome").vw.setTop((int)((33d / 100) * height));views.get("pnome").vw.setHeight((int)(((41d / 100) * height) - ((33d / 100) * height)));
views.get("imgnomecadastro").vw.setLeft((int)((1d / 100) * width));views.get("imgnomecadastro").vw.setWidth((int)(((12d / 100) * width) - ((1d / 100) * width)));views.get("imgnomecadastro").vw.setTop((int)((1d / 100) * height));views.get("imgnomecadastro").vw.setHeight((int)(((7d / 100) * height) - ((1d / 100) * height)));
views.get("etnome").vw.setLeft((int)((15d / 100) * width));views.get("etnome").vw.setWidth((int)(((85d / 100) * width) - ((15d / 100) * width)));views.get("etnome").vw.setTop((int)((0d / 100) * height));views.get("etnome").vw.setHeight((int)(((8d / 100) * height) - ((0d / 100) * height)));
views.get("pemail").vw.setLeft((int)((7d / 100) * width));views.get("pemail").vw.setWidth((int)(((93d / 100) * width) - ((7d / 100) * width)));views.get("pemail").vw.setTop((int)((44d / 100) * height));views.get("pemail").vw.setHeight((int)(((52d / 100) * height) - ((44d / 100) * height)));
views.get("imgemailcadastro").vw.setLeft((int)((1d / 100) * width));views.get("imgemailcadastro").vw.setWidth((int)(((12d / 100) * width) - ((1d / 100) * width)));views.get("imgemailcadastro").vw.setTop((int)((1d / 100) * height));views.get("imgemailcadastro").vw.setHeight((int)(((7d / 100) * height) - ((1d / 100) * height)));
views.get("etemail").vw.setLeft((int)((15d / 100) * width));views.get("etemail").vw.setWidth((int)(((85d / 100) * width) - ((15d / 100) * width)));views.get("etemail").vw.setTop((int)((0d / 100) * height));views.get("etemail").vw.setHeight((int)(((8d / 100) * height) - ((0d / 100) * height)));
views.get("psenha").vw.setLeft((int)((7d / 100) * width));views.get("psenha").vw.setWidth((int)(((93d / 100) * width) - ((7d / 100) * width)));views.get("psenha").vw.setTop((int)((55d / 100) * height));views.get("psenha").vw.setHeight((int)(((63d / 100) * height) - ((55d / 100) * height)));
views.get("imgsenhacadastro").vw.setLeft((int)((1d / 100) * width));views.get("imgsenhacadastro").vw.setWidth((int)(((12d / 100) * width) - ((1d / 100) * width)));views.get("imgsenhacadastro").vw.setTop((int)((1d / 100) * height));views.get("imgsenhacadastro").vw.setHeight((int)(((7d / 100) * height) - ((1d / 100) * height)));
views.get("etsenha").vw.setLeft((int)((15d / 100) * width));views.get("etsenha").vw.setWidth((int)(((85d / 100) * width) - ((15d / 100) * width)));views.get("etsenha").vw.setTop((int)((0d / 100) * height));views.get("etsenha").vw.setHeight((int)(((8d / 100) * height) - ((0d / 100) * height)));
// btcadastrar's 70 to 78% band starts 7% below psenha's 63% end. With height 1920 it gets top 1344
// and height 153, from (int)(1497.6 − 1344).
views.get("btcadastrar").vw.setLeft((int)((10d / 100) * width));views.get("btcadastrar").vw.setWidth((int)(((90d / 100) * width) - ((10d / 100) * width)));views.get("btcadastrar").vw.setTop((int)((70d / 100) * height));views.get("btcadastrar").vw.setHeight((int)(((78d / 100) * height) - ((70d / 100) * height)));
// pesquecisenha gets the same full-size box as plogar and pcadastro.
views.get("pesquecisenha").vw.setLeft((int)((0d / 100) * width));views.get("pesquecisenha").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));views.get("pesquecisenha").vw.setTop((int)((0d / 100) * height));views.get("pesquecisenha").vw.setHeight((int)(((100d / 100) * height) - ((0d / 100) * height)));
views.get("voltaresquecisenha").vw.setLeft((int)((1d / 100) * width));views.get("voltaresquecisenha").vw.setWidth((int)(((15d / 100) * width) - ((1d / 100) * width)));views.get("voltaresquecisenha").vw.setTop((int)((0d / 100) * height));views.get("voltaresquecisenha").vw.setHeight((int)(((10d / 100) * height) - ((0d / 100) * height)));
// logo3 repeats logo's box.
views.get("logo3").vw.setLeft((int)((30d / 100) * width));views.get("logo3").vw.setWidth((int)(((70d / 100) * width) - ((30d / 100) * width)));views.get("logo3").vw.setTop((int)((5d / 100) * height));views.get("logo3").vw.setHeight((int)(((25d / 100) * height) - ((5d / 100) * height)));
// lbinfoemail is the widest non-full view in this method, at 5 to 95%. It sits in the 32 to 40%
// band, just above pemailesquecisenha's 42 to 50%.
views.get("lbinfoemail").vw.setLeft((int)((5d / 100) * width));views.get("lbinfoemail").vw.setWidth((int)(((95d / 100) * width) - ((5d / 100) * width)));views.get("lbinfoemail").vw.setTop((int)((32d / 100) * height));views.get("lbinfoemail").vw.setHeight((int)(((40d / 100) * height) - ((32d / 100) * height)));
views.get("pemailesquecisenha").vw.setLeft((int)((7d / 100) * width));views.get("pemailesquecisenha").vw.setWidth((int)(((93d / 100) * width) - ((7d / 100) * width)));views.get("pemailesquecisenha").vw.setTop((int)((42d / 100) * height));views.get("pemailesquecisenha").vw.setHeight((int)(((50d / 100) * height) - ((42d / 100) * height)));
views.get("imgemailrecupera").vw.setLeft((int)((1d / 100) * width));views.get("imgemailrecupera").vw.setWidth((int)(((12d / 100) * width) - ((1d / 100) * width)));views.get("imgemailrecupera").vw.setTop((int)((1d / 100) * height));views.get("imgemailrecupera").vw.setHeight((int)(((7d / 100) * height) - ((1d / 100) * height)));
// edemailesqueci and imgemailrecupera reuse the same image and edit boxes as the rows above.
views.get("edemailesqueci").vw.setLeft((int)((15d / 100) * width));views.get("edemailesqueci").vw.setWidth((int)(((85d / 100) * width) - ((15d / 100) * width)));views.get("edemailesqueci").vw.setTop((int)((0d / 100) * height));views.get("edemailesqueci").vw.setHeight((int)(((8d / 100) * height) - ((0d / 100) * height)));
// btenviar gets the same 10 to 90% by 70 to 78% box as btcadastrar.
views.get("btenviar").vw.setLeft((int)((10d / 100) * width));views.get("btenviar").vw.setWidth((int)(((90d / 100) * width) - ((10d / 100) * width)));views.get("btenviar").vw.setTop((int)((70d / 100) * height));views.get("btenviar").vw.setHeight((int)(((78d / 100) * height) - ((70d / 100) * height)));
}
}
