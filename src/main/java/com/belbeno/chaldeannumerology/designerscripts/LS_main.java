/*
 * Positions the main screen's views after scaling them all. A full-width banner is pinned to the
 * bottom edge with zero height and hidden, and the navigation panel sits just above it. The
 * name-entry and result panels take the rest of the height. Inside the entry panel, a box 85% of
 * the width is centred, holding a text field with a button to its right, with an info label
 * filling the space below. Each line reads sizes set by earlier lines, so the order of the
 * statements matters.
 */
package com.belbeno.chaldeannumerology.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_main{
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnlbanner").vw.setWidth((int)((100d / 100 * width)));
views.get("pnlbanner").vw.setLeft((int)(0));
views.get("pnlbanner").vw.setHeight((int)(0));
// With the height set to 0 on the line before, the top equals the full height, so the banner sits
// just past the bottom edge.
views.get("pnlbanner").vw.setTop((int)((100d / 100 * height)-(views.get("pnlbanner").vw.getHeight())));
views.get("pnlbanner").vw.setVisible(BA.parseBoolean("false"));
// The navigation panel's bottom edge meets the banner's top; while the banner has zero height,
// that is the bottom of the screen.
views.get("pnlnav").vw.setTop((int)((views.get("pnlbanner").vw.getTop())-(views.get("pnlnav").vw.getHeight())));
views.get("pnlentername").vw.setHeight((int)((100d / 100 * height)-(views.get("pnlbanner").vw.getHeight())));
views.get("pnlresult").vw.setHeight((int)((100d / 100 * height)-(views.get("pnlbanner").vw.getHeight())));
views.get("pnledtname").vw.setWidth((int)((85d / 100 * width)));
views.get("pnledtname").vw.setHeight((int)((60d * scale)));
// Centres the box horizontally; for a width of 1000 it is 850 wide with left 500 - 425 = 75.
views.get("pnledtname").vw.setLeft((int)((50d / 100 * width)-(views.get("pnledtname").vw.getWidth()/2)));
views.get("pnledtname").vw.setTop((int)((50d / 100 * views.get("pnlentername").vw.getHeight())-(views.get("pnledtname").vw.getHeight()/2)));
// Leaves a strip 60 dip-scaled units wide on the right of the box for the button.
views.get("edtname").vw.setWidth((int)((views.get("pnledtname").vw.getWidth())-(60d * scale)));
views.get("edtname").vw.setLeft((int)(0));
views.get("edtname").vw.setTop((int)(0));
views.get("edtname").vw.setHeight((int)((views.get("pnledtname").vw.getHeight())-(0)));
views.get("btnentername").vw.setLeft((int)((views.get("edtname").vw.getLeft())+(views.get("edtname").vw.getWidth())));
// Takes whatever width the text field left over, so the field and button together span the box.
views.get("btnentername").vw.setWidth((int)((views.get("pnledtname").vw.getWidth())-(views.get("edtname").vw.getWidth())));
views.get("btnentername").vw.setHeight((int)((views.get("pnledtname").vw.getHeight())));
// Centres the button vertically on the text field; both have the box's height, so this works out
// to the field's top.
views.get("btnentername").vw.setTop((int)((views.get("edtname").vw.getTop())+(views.get("edtname").vw.getHeight()/2)-(views.get("btnentername").vw.getHeight()/2)));
views.get("lblenternameinfo").vw.setWidth((int)((views.get("pnledtname").vw.getWidth())));
views.get("lblenternameinfo").vw.setTop((int)((views.get("pnledtname").vw.getTop())+(views.get("pnledtname").vw.getHeight())+(8d * scale)));
// Stretches the label down to 8 scaled units above the bottom of pnlentername; it reads the top
// set on the line before.
views.get("lblenternameinfo").vw.setHeight((int)((views.get("pnlentername").vw.getHeight())-(views.get("lblenternameinfo").vw.getTop())-(8d * scale)));
// Centres the label on the box; both have the same width, so its left equals the box's left.
views.get("lblenternameinfo").vw.setLeft((int)((views.get("pnledtname").vw.getLeft())+(views.get("pnledtname").vw.getWidth()/2)-(views.get("lblenternameinfo").vw.getWidth()/2)));
}
}
