package com.belbeno.chaldeannumerology;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/**
 * The card list: the items stand side by side in a horizontal scroll view, each the size of the
 * visible area. It raises eventname_itemclick(index, value), eventname_scrollchanged(offset) and
 * eventname_visiblerangechanged(first, last) on the BA that it was initialized with.
 */
public class customlistview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.belbeno.chaldeannumerology.customlistview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public B4XViewWrapper _base = null;
public B4XViewWrapper scrollView = null;
public int scrollDuration = 0;
public BA _callback = null;
public String _eventname = "";
public int _currentindex = 0;
public int _firstvisible = 0;
public int _lastvisible = 0;
public String  _class_globals() throws Exception{
_base = new B4XViewWrapper();
scrollView = new B4XViewWrapper();
scrollDuration = 0;
_currentindex = 0;
_firstvisible = -1;
_lastvisible = -1;
return "";
}
public String  _initialize(BA _ba,String _eventname) throws Exception{
innerInitialize(_ba);
_callback = _ba;
this._eventname = _eventname.toLowerCase(BA.cul);
return "";
}
// Builds the scroll view, and the inner panel that holds the items, on the layout's base view.
public String  _designercreateview(Object _baseview) throws Exception{
_base = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _baseview);
HorizontalScrollView _sv = new HorizontalScrollView(ba.context);
_sv.setHorizontalScrollBarEnabled(false);
_sv.addView(new BALayout(ba.context), new FrameLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
_sv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
_sv_scrollchanged(x);
}});
((BALayout) _baseview).addView(_sv, new BALayout.LayoutParams(0, 0, _base.getWidth(), _base.getHeight()));
scrollView.setObject(_sv);
return "";
}
public B4XViewWrapper getBasePanel() {
return _base;
}
/** The visible area of the list: every item has its size. */
public B4XViewWrapper getContentPanel() {
return scrollView;
}
// The items are the children of the scroll view's inner panel, in order.
private ViewGroup inner() {
return (ViewGroup) scrollView.getScrollViewInnerPanel().getObject();
}
public int getSize() {
return inner().getChildCount();
}
public B4XViewWrapper getItemPanel(int _index) {
return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), inner().getChildAt(_index));
}
public int getCurrentIndex() {
return _currentindex;
}
public String  AddItem(B4XViewWrapper _pnl,final Object _value) {
final int _index = getSize();
inner().addView(_pnl.getObject(), new BALayout.LayoutParams(0, 0, 0, 0));
_pnl.getObject().setOnClickListener(new View.OnClickListener() {
public void onClick(View v) {
_callback.raiseEvent(customlistview.this, _eventname + "_itemclick", _index, _value);
}});
RefreshLayout();
return "";
}
/** Scrolls smoothly, over scrollDuration milliseconds, to the item. */
public String  jumpToItem(int _index) {
_currentindex = _index;
ObjectAnimator.ofInt(scrollView.getObject(), "scrollX", _index * scrollView.getWidth()).setDuration(scrollDuration).start();
return "";
}
/** Drops the items from the index on. */
public String  resetIndex(int _index) {
if (_index < getSize()) {
inner().removeViews(_index, getSize() - _index);
}
_currentindex = Math.max(0, Math.min(_currentindex, _index - 1));
RefreshLayout();
return "";
}
/** Lays the items out again at the list's current size, with the current item in view. */
public String  RefreshLayout() {
int _w = _base.getWidth();
int _h = _base.getHeight();
scrollView.setWidth(_w);
scrollView.setHeight(_h);
for (int _i = 0; _i < getSize(); _i++) {
B4XViewWrapper _item = getItemPanel(_i);
_item.setLeft(_i * _w);
_item.setTop(0);
_item.setWidth(_w);
_item.setHeight(_h);
}
inner().getLayoutParams().width = getSize() * _w;
inner().requestLayout();
scrollView.getObject().scrollTo(_currentindex * _w, 0);
return "";
}
// Raises the scroll, and the first and last visible items whenever they change.
public String  _sv_scrollchanged(int _offset) {
_callback.raiseEvent(this, _eventname + "_scrollchanged", _offset);
int _w = scrollView.getWidth();
int _first = -1;
int _last = -1;
if (getSize() > 0 && _w > 0) {
_first = Math.min(getSize() - 1, _offset / _w);
_last = Math.min(getSize() - 1, (_offset + _w - 1) / _w);
}
if (_first != _firstvisible || _last != _lastvisible) {
_firstvisible = _first;
_lastvisible = _last;
_callback.raiseEvent(this, _eventname + "_visiblerangechanged", _first, _last);
}
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
