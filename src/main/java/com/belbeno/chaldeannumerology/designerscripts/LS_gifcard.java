/*
 * Lays out the gift card by first scaling every view, then splitting the height between an image
 * (30%) and a text label (70%) and laying a number label exactly over the image; for a height of
 * 1000 the image gets 300 and the text 700.
 */
package com.belbeno.chaldeannumerology.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_gifcard{
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("img").vw.setHeight((int)((height*0.3)));
views.get("lbltext").vw.setHeight((int)((height*0.7)));
views.get("lbltext").vw.setTop((int)((views.get("img").vw.getTop())+(views.get("img").vw.getHeight())));
// These four lines copy the image's left, width, height and top, so the number label covers the
// image exactly.
views.get("lblnumber").vw.setLeft((int)(views.get("img").vw.getLeft()));
views.get("lblnumber").vw.setWidth((int)(views.get("img").vw.getWidth()));
views.get("lblnumber").vw.setHeight((int)(views.get("img").vw.getHeight()));
views.get("lblnumber").vw.setTop((int)(views.get("img").vw.getTop()));
}
}
