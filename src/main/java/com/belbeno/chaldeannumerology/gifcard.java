/*
 * A card panel for an Android app built on the B4A runtime: it shows a spinning image with a
 * number over it, styled message text, and optionally reward, share and rate buttons with a karma
 * bonus line. _initialize must be called first, because it creates the BA context, resets the view
 * wrappers, sizes the panel and loads the "GifCard" layout. After that, shownumber, setmessagetext
 * and addactionviews fill in content, and the last two re-run layoutviews to stack and center
 * everything vertically. The karma counters and theme colors live in static fields of starter,
 * which the button handlers change before asking main to save and refresh them.
 */
package com.belbeno.chaldeannumerology;

import android.graphics.Typeface;
import android.text.Layout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import flm.b4a.animationplus.AnimationPlusWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class gifcard extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache of sub names to methods, shared by every instance. The first innerInitialize
     * fills it, and later instances pass it straight into their BA.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public PanelWrapper _panel = null;
    public LabelWrapper _lbltext = null;
    public LabelWrapper _lblnumber = null;
    public ImageViewWrapper _img = null;
    /**
     * Set by addactionviews on each call; when true, the reward button and the bonus label are
     * created if they do not exist yet.
     */
    public boolean showBonus = false;
    public ButtonWrapper _btnrewardad = null;
    public ButtonWrapper _btnshareapp = null;
    public ButtonWrapper _btnrateapp = null;
    public LabelWrapper _lblbonus = null;
    public CSBuilder _textbuilder = null;
    public int count = 0;
    public main _main = null;
    public starter _starter = null;

    /**
     * The BA is created only while ba is null, so repeated calls keep the first context.
     * class_globals still runs on every call and replaces all view wrappers with new ones.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.belbeno.chaldeannumerology.gifcard");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection; otherwise it is raised as an event
        // through the BA.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", gifcard.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public PanelWrapper  getPanel() throws Exception{
return _panel;
}
/**
 * The bonus grows by karma_rate and is saved before the Play Services check, so the karma rises
 * even when the store page cannot open. Each click adds the amount again. KarmaSave runs before
 * KarmaUpdateAll, so the refresh sees the saved value.
 */
public String _btnrateapp_click() throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("Your Karma will be permanently increased by +"+Common.SmartStringFormatter("",starter._karma_rate)),true);
starter._karmabonus = starter._karmabonus+starter._karma_rate;
Common.CallSubNew(ba,main.getObject(),"KarmaSave");
Common.CallSubNew(ba,main.getObject(),"KarmaUpdateAll");
if (starter._analytics.getIsGooglePlayServicesAvailable()) { 
starter._analytics.SendEvent("btnRateApp_Click",AbsObjectWrapper.ConvertToWrapper(new Map(), Common.Null));
IntentWrapper _i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","market://details?id=com.belbeno.chaldeannumerology");
Common.StartActivity(ba,_i.getObject());
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("Error: Google Play Services is not installed."),true);
 };
return "";
}
/**
 * Same bonus flow as the rate button but with karma_share and no Play Services check. The
 * analytics event and the plain-text SEND intent are always issued.
 */
public String _btnshareapp_click() throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("Your Karma will be permanently increased by +"+Common.SmartStringFormatter("",starter._karma_share)),true);
starter._karmabonus = starter._karmabonus+starter._karma_share;
Common.CallSubNew(ba,main.getObject(),"KarmaSave");
Common.CallSubNew(ba,main.getObject(),"KarmaUpdateAll");
starter._analytics.SendEvent("btnShareApp_Click",AbsObjectWrapper.ConvertToWrapper(new Map(), Common.Null));
IntentWrapper _i = new IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("text/plain");
_i.SetComponent("com.belbeno.chaldeannumerology");
_i.PutExtra("android.intent.extra.TEXT","Download at Google Play: https://play.google.com/store/apps/details?id=com.belbeno.chaldeannumerology");
Common.StartActivity(ba,_i.getObject());
return "";
}
/**
 * Handles the reward button, whose event name is "btnShowRewardAds"; the work is delegated to
 * main's RewardAd_Display.
 */
public String _btnshowrewardads_click() throws Exception{
Common.CallSubNew(ba,main.getObject(),"RewardAd_Display");
return "";
}
public String  _class_globals() throws Exception{
_panel = new PanelWrapper();
_lbltext = new LabelWrapper();
_lblnumber = new LabelWrapper();
_img = new ImageViewWrapper();
showBonus = false;
_btnrewardad = new ButtonWrapper();
_btnshareapp = new ButtonWrapper();
_btnrateapp = new ButtonWrapper();
_lblbonus = new LabelWrapper();
_textbuilder = new CSBuilder();
count = 0;
return "";
}
/**
 * Example: a panel of 1000×2000 gives padx 100 and pady 100, so the text is 800 wide at left 100.
 * With text height 600 and sz 250, h = 950 and y = (2000−950)/2+100 = 625. The image sits at top
 * 625 and the text at 100+625+250 = 975. Button heights are added to h only when both the reward
 * and share buttons exist.
 */
public String  _layoutviews() throws Exception{
double _padx = _panel.getWidth()*0.1;
double _pady = _panel.getHeight()*0.05;
_lbltext.setLeft((int) (_padx));
_lbltext.setWidth((int) (_panel.getWidth()-_padx*2.0));
StringUtils _su = new StringUtils();
_lbltext.setHeight(_su.MeasureMultilineTextHeight(_lbltext.getObject(),BA.ObjectToCharSequence(_textbuilder.getObject())));
// sz is 25% of the current screen width and serves as both the image's width and height.
int _sz = Common.PerXToCurrent(25.0F,ba);
// total height of the stacked content, used to center it vertically
int _h = (int) (_lbltext.getHeight()+_sz+_pady);
if (_btnrewardad.IsInitialized() && _btnshareapp.IsInitialized()) { 
_h = _h+_btnrewardad.getHeight()+Common.DipToCurrent(8)+_btnshareapp.getHeight()+Common.DipToCurrent(8)+_btnrateapp.getHeight()+Common.DipToCurrent(8)+_lblbonus.getHeight();
 };
int _y = (int) ((_panel.getHeight()-_h)/2.0+_pady);
_img.setTop(_y);
_img.setHeight(_sz);
_img.setWidth(_sz);
_img.setLeft((int) ((_panel.getWidth()-_sz)/2.0));
_lblnumber.setHeight(_su.MeasureMultilineTextHeight(_lblnumber.getObject(),BA.ObjectToCharSequence(_lblnumber.getText())));
// The number label is a square whose side is its measured text height. It is centered horizontally
// and on the image's vertical midpoint.
_lblnumber.setLeft((int) ((_panel.getWidth()-_lblnumber.getHeight())/2.0));
_lblnumber.setTop((int) (_img.getTop()+_img.getHeight()/2.0-_lblnumber.getHeight()*0.5));
_lblnumber.setWidth(_lblnumber.getHeight());
_lbltext.setTop((int) (_pady+(_y+_sz)));
// When only the reward button and bonus label exist, they keep the positions that addactionviews
// gave them.
if (_btnrewardad.IsInitialized() && _btnshareapp.IsInitialized()) { 
_btnrewardad.setTop(_lbltext.getTop()+_lbltext.getHeight());
_btnshareapp.setTop(_btnrewardad.getTop()+_btnrewardad.getHeight()+Common.DipToCurrent(8));
_btnrateapp.setTop(_btnshareapp.getTop()+_btnshareapp.getHeight()+Common.DipToCurrent(8));
_lblbonus.setTop(_btnrateapp.getTop()+_btnrateapp.getHeight()+Common.DipToCurrent(8));
 };
// endless slow rotation of the image around its center
AnimationPlusWrapper _a = new AnimationPlusWrapper();
// Every call to layoutviews starts a new 0–360° rotation about the image center. It lasts 20000 ms
// per turn and, with repeat count −1, never stops.
_a.InitializeRotateCenter(ba,"",0.0F,360.0F,_img.getObject());
_a.setDuration(20000L);
_a.SetInterpolator(0);
_a.setRepeatCount(-1);
_a.Start(_img.getObject());
// With false, showanimated changes nothing, so visibility stays as it was.
_showanimated(false);
return "";
}
/**
 * buttons asks for the share and rate buttons, and bonus asks for the reward button and bonus
 * label. Each view is created at most once, however often this is called.
 */
public String  _addactionviews(boolean _buttons,boolean _bonus) throws Exception{
showBonus = _bonus;
if (showBonus) { 
if (!_btnrewardad.IsInitialized()) { 
_btnrewardad.Initialize(ba,"btnShowRewardAds");
_btnrewardad.setTypeface(TypefaceWrapper.getFONTAWESOME());
_btnrewardad.setColor(starter._color_accent);
_btnrewardad.setTextColor(starter._color_bright);
// The reward button starts 50dip high directly under the text and disabled until
// setrewardenabled(true) is called.
_panel.AddView(_btnrewardad.getObject(),_lbltext.getLeft(),_lbltext.getTop()+_lbltext.getHeight(),_lbltext.getWidth(),Common.DipToCurrent(50));
_setrewardenabled(false);
 };
 };
// Share and rate buttons are created once, only after the reward button exists, which needs bonus
// true on this or an earlier call. They stack 8dip apart at 50dip high, and layoutviews repositions
// them afterwards.
if (_buttons && _btnrewardad.IsInitialized() && !_btnshareapp.IsInitialized()) { 
_btnshareapp.Initialize(ba,"btnShareApp");
_btnshareapp.setTypeface(TypefaceWrapper.getFONTAWESOME());
_btnshareapp.setColor(starter._color_accent);
_btnshareapp.setTextColor(starter._color_bright);
_btnshareapp.setText(BA.ObjectToCharSequence("\uf1e0  Share App (Karma +"+Common.SmartStringFormatter("",starter._karma_share)+")"));
_panel.AddView(_btnshareapp.getObject(),_btnrewardad.getLeft(),_btnrewardad.getTop()+_btnrewardad.getHeight()+Common.DipToCurrent(8),_btnrewardad.getWidth(),Common.DipToCurrent(50));
_btnrateapp.Initialize(ba,"btnRateApp");
_btnrateapp.setTypeface(TypefaceWrapper.getFONTAWESOME());
_btnrateapp.setColor(starter._color_accent);
_btnrateapp.setTextColor(starter._color_bright);
_btnrateapp.setText(BA.ObjectToCharSequence("\uf005  Rate App (Karma +"+Common.SmartStringFormatter("",starter._karma_rate)+")"));
_panel.AddView(_btnrateapp.getObject(),_btnshareapp.getLeft(),_btnshareapp.getTop()+_btnshareapp.getHeight()+Common.DipToCurrent(8),_btnshareapp.getWidth(),Common.DipToCurrent(50));
 };
// The bonus label is created once, below the rate button, or below the reward button when there are
// no share and rate buttons.
if (showBonus && !_lblbonus.IsInitialized()) { 
// The bonus label goes under the rate button if it exists, otherwise under the reward button.
ButtonWrapper _above = _btnrateapp.IsInitialized() ? _btnrateapp : _btnrewardad;
_lblbonus.Initialize(ba,"");
_lblbonus.setTypeface(TypefaceWrapper.SERIF);
_lblbonus.setTextSize(14.0F);
_lblbonus.setTextColor(starter._color_accent);
// The label text is filled in before the view is added, so it appears with the current karma
// values.
_updatebonuslabel();
_panel.AddView(_lblbonus.getObject(),_above.getLeft(),_above.getTop()+_above.getHeight()+Common.DipToCurrent(8),_above.getWidth(),Common.DipToCurrent(30));
 };
// New views change the stack height, so the card is laid out again.
_layoutviews();
return "";
}
/**
 * Only a hidden panel is faded in: the panel over 500 ms, the image over 1000 ms and the text over
 * 2000 ms. The number label is not animated.
 */
public String  _showanimated(boolean _animated) throws Exception{
if (_animated && !_panel.getVisible()) { 
_panel.SetVisibleAnimated(500,true);
_img.SetVisibleAnimated(1000,true);
_lbltext.SetVisibleAnimated(2000,true);
 };
return "";
}
/**
 * The disabled text replaces the karma offer, so the button never shows an offer it cannot fulfil.
 */
public String  _setrewardenabled(boolean _enabled) throws Exception{
_btnrewardad.setEnabled(_enabled);
if (_enabled) { 
_btnrewardad.setText(BA.ObjectToCharSequence("\uf164  View an Ad (Karma +"+Common.SmartStringFormatter("",starter._karma_adreward)+")"));
 }else {
_btnrewardad.setText(BA.ObjectToCharSequence("Ad not available yet, try later  \uf118"));
 };
return "";
}
public int  _getcardheight() throws Exception{
return _panel.getHeight();
}
public int  _getcardwidth() throws Exception{
return _panel.getWidth();
}
/**
 * The tag lets code that holds only the panel reach this card. The panel, image and text start
 * hidden until showanimated(true) reveals them.
 */
public String  _initialize(BA _ba,int _width,int _height) throws Exception{
innerInitialize(_ba);
_panel.Initialize(ba,"");
_panel.setWidth(_width);
_panel.setHeight(_height);
_panel.LoadLayout("GifCard",ba);
_panel.setColor(Colors.Transparent);
_panel.setTag(this);
_panel.setVisible(false);
_img.setVisible(false);
_lbltext.setVisible(false);
// The number uses a font from the assets, centered both ways at size 60.
_lblnumber.setTypeface(TypefaceWrapper.LoadFromAssets("Abecedary.ttf"));
_lblnumber.setGravity(Common.Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
_lblnumber.setTextColor(starter._color_dark);
_lblnumber.setTextSize(60.0F);
return "";
}
/**
 * switchObjectToInt returns 0 for −2, 1 for −1 and otherwise falls to default. So −2 loads 08.png,
 * −1 loads 04.png and any other value loads 02.png. Each bitmap is resized to the image's current
 * size.
 */
public String  _shownumber(int _number) throws Exception{
switch (BA.switchObjectToInt(true,_number == -2,_number == -1)) {
case 0: {
_img.setBitmap(Common.LoadBitmapResize(File.getDirAssets(),"08.png",_img.getWidth(),_img.getHeight(),true).getObject());
 break; }
case 1: {
_img.setBitmap(Common.LoadBitmapResize(File.getDirAssets(),"04.png",_img.getWidth(),_img.getHeight(),true).getObject());
 break; }
default: {
_img.setBitmap(Common.LoadBitmapResize(File.getDirAssets(),"02.png",_img.getWidth(),_img.getHeight(),true).getObject());
 break; }
}
;
// A negative number hides the label. A later non-negative number sets the text but does not make
// the label visible again.
if (_number<0) { 
_lblnumber.setVisible(false);
 }else {
_lblnumber.setText(BA.ObjectToCharSequence(_number));
 };
return "";
}
/**
 * Empty strings skip their section. The title is centered at size 14 and the subtitle centered
 * italic at 18, each followed by a blank line. The body is centered only for multichapter,
 * otherwise normally aligned.
 */
public String  _setmessagetext(String _title,String _subtitle,String _msg,boolean _multichapter) throws Exception{
int _mhead = starter._color_primary;
TypefaceWrapper _mttitle = AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.CreateNew(TypefaceWrapper.SERIF,Typeface.NORMAL));
int _msubhead = starter._color_accent;
TypefaceWrapper _mtsubtitle = AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.CreateNew(TypefaceWrapper.SERIF,Typeface.ITALIC));
String _alignment = _multichapter ? "ALIGN_CENTER" : "ALIGN_NORMAL";
int _mbody = starter._color_bright;
TypefaceWrapper _mttext = AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.CreateNew(TypefaceWrapper.SERIF,Typeface.NORMAL));
// Initialize clears the previous text, so each call replaces the whole message.
_textbuilder.Initialize();
if (!_title.equals("")) { 
_textbuilder.Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Color(_mhead).Size(14).Typeface(_mttitle.getObject());
_textbuilder.Append(BA.ObjectToCharSequence(_title)).Append(BA.ObjectToCharSequence("\n"));
_textbuilder.Append(BA.ObjectToCharSequence("\n"));
// PopAll ends every style opened for this section, so the next section starts unstyled.
_textbuilder.PopAll();
 };
if (!_subtitle.equals("")) { 
_textbuilder.Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Color(_msubhead).Size(18).Typeface(_mtsubtitle.getObject());
_textbuilder.Append(BA.ObjectToCharSequence(_subtitle)).Append(BA.ObjectToCharSequence("\n"));
_textbuilder.Append(BA.ObjectToCharSequence("\n"));
_textbuilder.PopAll();
 };
if (!_msg.equals("")) { 
_textbuilder.Alignment(BA.getEnumFromString(Layout.Alignment.class,_alignment)).Color(_mbody).Size(18).Typeface(_mttext.getObject());
_textbuilder.Append(BA.ObjectToCharSequence(_msg)).Append(BA.ObjectToCharSequence("\n"));
_textbuilder.PopAll();
 };
_lbltext.setText(BA.ObjectToCharSequence(_textbuilder.getObject()));
// The text height changed, so the stack is re-centered.
_layoutviews();
return "";
}
public String  showNumberAndBonus(int _number) throws Exception{
_shownumber(_number);
_updatebonuslabel();
return "";
}
public String  _updatebonuslabel() throws Exception{
// The base karma is total minus bonus. Example: karma 120 and bonus 20 give "100 Karma + 20 Bonus
// = 120 Total Karma".
_lblbonus.setText(BA.ObjectToCharSequence(Common.SmartStringFormatter("",starter._karma-starter._karmabonus)+" Karma + "+Common.SmartStringFormatter("",starter._karmabonus)+" Bonus = "+Common.SmartStringFormatter("",starter._karma)+" Total Karma"));
return "";
}
/**
 * Records the sender and reports every sub name as not found.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
